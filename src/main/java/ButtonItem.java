/*
 * Menu entry for a ShopItem: paintIcon draws the item in an ItemListScreen cell, and run fills the
 * list's shared info panel with its details when this entry is the selected one.
 */
import javax.microedition.lcdui.Graphics;

final class ButtonItem extends MenuItem {
    private final ShopItem place;
    private final int index;

    ButtonItem(String text, Command action, ShopItem place, int index) {
        super(text, action);
        this.place = place;
        this.index = index;
    }

    public final void paintIcon(Graphics graphics, int x, int y) {
        // Half a cell is added on each axis so the centre anchors put the item in the middle of
        // the cell whose top-left is x, y.
        place.paint(graphics, x + ItemListScreen.cellSize / 2, y + ItemListScreen.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public final void run() {
        // Any entry that isn't the selected index does nothing, so only the highlighted row
        // rewrites the shared info lines.
        if (index == ItemListScreen.selectedIndex) {
            ItemListScreen.clearInfo();
            String prefix = "";
            // Tiers 20 and 10 get their own text prefixes; any other tier shows the bare name.
            if (place.tier == 20) {
                prefix = Texts.tierTwentyPrefix;
            } else if (place.tier == 10) {
                prefix = Texts.tierTenPrefix;
            }
            ItemListScreen.addInfo(new StringBuffer(String.valueOf(prefix)).append(place.name).toString());
            ItemListScreen.addInfo(Game.formatPair(place.amounts[0], place.amounts[1], false));
            ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.valueLabels[0])).append(place.value).toString());
            ItemListScreen.addInfo(new StringBuffer(String.valueOf(Texts.ownerLabel)).append(NothingGameMidlet.profile.name).toString());
        }
    }
}
