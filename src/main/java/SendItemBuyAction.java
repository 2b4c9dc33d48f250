/**
 * Sends an item-use message of kind 2 for its item and count, narrowed to short and byte. It then
 * clears ItemListScreen.dialogOpen.
 */
final class SendItemBuyAction implements Command {
    private final int itemId;
    private final int count;

    SendItemBuyAction(int itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    public final void run() {
        ServerClient.getInstance().sendItemUse((short) itemId, (byte) count, 2);
        ItemListScreen.dialogOpen = false;
    }
}
