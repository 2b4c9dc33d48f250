/*
 * List entry for a priced item. paintIcon draws frame index of GameWorld.iconSprite in a cell. run
 * writes the item's name, price and owner lines into ItemListScreen's info panel. It does so only
 * while info display is enabled and the selection, shifted by offset, equals index.
 */
import javax.microedition.lcdui.Graphics;

final class ItemEntry extends MenuItem {
    private final int index;
    private final int offset;
    private final String[] prices;

    ItemEntry(String text, int row, int index, int offset, String[] prices) {
        // 15 and row go to MenuItem's constructor, which takes a number and a row in place of a
        // command.
        super(text, 15, row);
        this.index = index;
        this.offset = offset;
        this.prices = prices;
    }

    public final void paintIcon(Graphics graphics, int x, int y) {
        GameWorld.iconSprite.paintFrame(index, x + ItemListScreen.cellSize / 2, y + ItemListScreen.cellSize / 2, 0, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }

    public final void run() {
        if (ItemListScreen.infoEnabled) {
            // offset converts the list-wide selected index into this group's index; e.g. offset 3
            // with selectedIndex 5 matches index 2.
            if (ItemListScreen.selectedIndex - offset == index) {
                ItemListScreen.clearInfo();
                ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.nameLabel)).append(Texts.itemNames[index]).toString());
                // prices must be indexed in step with Texts.itemNames.
                ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.priceLabel)).append(prices[index]).append(Texts.priceSuffix).toString());
                ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.ownerLabel)).append(NothingGameMidlet.profile.name).toString());
            }
        }
    }
}
