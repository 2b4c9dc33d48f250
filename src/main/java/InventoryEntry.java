/**
 * One entry of the bag: an item and how many of it.
 */
final class InventoryEntry {
    final int itemId;
    int count;

    InventoryEntry(int itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }
}
