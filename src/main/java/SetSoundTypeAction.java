/**
 * Stores the source entry's itemId as SecondaryChoice's selection when type is 2, and as
 * PrimaryChoice's for any other type.
 */
final class SetSoundTypeAction implements Command {
    private final byte type;
    private final InventoryEntry source;

    SetSoundTypeAction(byte type, InventoryEntry source) {
        this.type = type;
        this.source = source;
    }

    public final void run() {
        if (type == 2) {
            SecondaryChoice.selectedId = source.itemId;
        } else {
            PrimaryChoice.selectedId = source.itemId;
        }
    }
}
