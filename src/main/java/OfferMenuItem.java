import javax.microedition.lcdui.Graphics;

/**
 * An open offer of the context menu: choosing it buys offer i.
 */
final class OfferMenuItem extends MenuItem {
    private final MenuEntry entry;

    OfferMenuItem(String label, final int i, MenuEntry entry) {
        super(label, new Command() {
            public void run() {
                ServerClient.getInstance().sendBuy((short) i);
            }
        });
        this.entry = entry;
    }

    public final void paintIcon(Graphics graphics, int x, int y) {
        GameWorld.iconSprite.drawFrame(entry.iconId, x, y, 0, graphics);
    }
}
