import javax.microedition.lcdui.Graphics;

/**
 * What an item is: its category, its kind (5 is food), its icon frame and its description.
 */
final class ItemInfo {
    final int id;
    final int category;
    final int kind;
    final int icon;
    final String description;

    ItemInfo(int id, int category, int kind, int icon, String description) {
        this.id = id;
        this.category = category;
        this.kind = kind;
        this.icon = icon;
        this.description = description;
    }

    /**
     * Draws the item's icon centred on x, y.
     */
    void paint(Graphics graphics, int x, int y) {
        GameWorld.iconSprite.paintFrame(icon, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, graphics);
    }
}
