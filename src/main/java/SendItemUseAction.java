/**
 * Same as SendItemBuyAction but sends kind 1, then clears the list's dialogOpen flag.
 */
final class SendItemUseAction implements Command {
    private final int itemId;
    private final int count;

    SendItemUseAction(int itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    public final void run() {
        ServerClient.getInstance().sendItemUse((short) itemId, (byte) count, 1);
        ItemListScreen.dialogOpen = false;
    }
}
