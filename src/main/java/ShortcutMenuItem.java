import javax.microedition.lcdui.Graphics;

/**
 * A shortcut of the context menu: type 2, so choosing it goes to scene i.
 */
final class ShortcutMenuItem extends MenuItem {
    private final MenuEntry entry;

    ShortcutMenuItem(String label, int i, MenuEntry entry) {
        super(label, 2, i);
        this.entry = entry;
    }

    public final void paintIcon(Graphics graphics, int x, int y) {
        GameWorld.iconSprite.drawFrame(entry.iconId, x, y, 0, graphics);
    }
}
