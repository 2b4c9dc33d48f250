/*
 * List entry for a usable inventory item. It captures the Inventory.items entry at index when
 * built and paints that item's icon in an ItemListScreen cell. When info is enabled and the entry
 * is selected, it writes the item's description and its available count to the info panel.
 */
import javax.microedition.lcdui.Graphics;

final class UseItemEntry extends MenuItem {
    private InventoryEntry slot;
    private final int index;

    UseItemEntry(String text, int row, int index) {
        super(text, 13, row);
        this.index = index;
        // The entry is read once here, so replacing Inventory.items at this index later does not
        // reach this object.
        slot = (InventoryEntry) Inventory.items.elementAt(index);
    }

    public final void paintIcon(Graphics graphics, int x, int y) {
        Inventory.getItemInfo(slot.itemId).paint(graphics, x + ItemListScreen.cellSize / 2, y + ItemListScreen.cellSize / 2);
    }

    public final void run() {
        if (ItemListScreen.infoEnabled) {
            // The list shows Inventory's fixed items first, so their count is subtracted; e.g. 2
            // fixed items and selectedIndex 5 match index 3.
            if (index == ItemListScreen.selectedIndex - Inventory.getFixedItems().size()) {
                ItemListScreen.clearInfo();
                ItemInfo info = Inventory.getItemInfo(slot.itemId);
                ItemListScreen.addInfo(info.description);
                int count = slot.count;
                // Category 4 subtracts the size of reservedItems[1] and category 1 that of
                // reservedItems[0]; e.g. count 5 with 2 reserved shows 3.
                if (info.category == 4) {
                    count -= Inventory.reservedItems[1].size();
                } else if (info.category == 1) {
                    count -= Inventory.reservedItems[0].size();
                }
                ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.countLabel)).append(count).toString());
            }
        }
    }
}
