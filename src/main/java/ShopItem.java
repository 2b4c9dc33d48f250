import javax.microedition.lcdui.Graphics;

/**
 * A place of the places list; its id is the map it opens.
 */
final class ShopItem extends BaseItem {
    final int id;
    final int tier;
    final String name;
    final int[] amounts;

    ShopItem(int id, int tier, String name, int[] amounts, int value) {
        this.id = id;
        this.tier = tier;
        this.name = name;
        this.amounts = amounts;
        this.value = value;
    }

    /**
     * Draws the place's icon, the frame of its id.
     */
    void paint(Graphics graphics, int x, int y, int anchor) {
        GameWorld.iconSprite.paintFrame(id, x, y, 0, anchor, graphics);
    }
}
