import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A list of MenuItems drawn over the current screen: the popup menu, and the touch list.
 */
final class ContextMenu {
    static final int TOP = 20;
    static final int ROW = 18;
    private static ContextMenu instance;
    boolean visible;
    boolean expanded;
    Vector items = new Vector();
    private short[] icons;
    private int selected;

    static ContextMenu getInstance() {
        if (instance == null) {
            instance = new ContextMenu();
        }
        return instance;
    }

    /**
     * An entry that opens the shop (code 1) or the bag (code 3), or sends any other code to the
     * server. icon is its frame on GameWorld.iconSprite.
     */
    static MenuItem createItem(String label, final int code, final int icon) {
        return new MenuItem(label, new Command() {
            public void run() {
                if (code == 1 || code == 3) {
                    Game.closePopup();
                    Inventory.getInstance().open(code == 1 ? 8 : 10, -1);
                } else {
                    ServerClient.getInstance().sendRequest(code);
                }
            }
        }) {
            public void paintIcon(Graphics graphics, int x, int y) {
                GameWorld.iconSprite.drawFrame(icon, x, y, 0, graphics);
            }
        };
    }

    void show(Vector items) {
        show(items, null);
    }

    /**
     * icons gives each row's frame on GameWorld.iconSprite, as far as it reaches; null: none.
     */
    void show(Vector items, short[] icons) {
        this.icons = icons;
        setItems(items, 0);
    }

    void setItems(Vector items, int selected) {
        this.items = items;
        this.selected = selected;
        visible = true;
    }

    void paint(Graphics graphics) {
        int width = Game.width - 20;
        graphics.setColor(0xEEEEEE);
        graphics.fillRect(10, TOP, width, items.size() * ROW);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            int y = TOP + i * ROW;
            if (i == selected) {
                graphics.setColor(0x99CCFF);
                graphics.fillRect(10, y, width, ROW);
            }
            if (icons != null && i < icons.length) {
                GameWorld.iconSprite.drawFrame(icons[i], 12, y + 1, 0, graphics);
            } else {
                item.paintIcon(graphics, 12, y + 1);
            }
            graphics.setColor(0);
            Game.font.draw(graphics, item.text, 32, y + 2, 0);
        }
        graphics.drawRect(10, TOP, width, items.size() * ROW);
    }

    void keyPressed(int key) {
        if (key == Canvas.UP || key == Canvas.DOWN) {
            selected = (selected + (key == Canvas.UP ? items.size() - 1 : 1)) % items.size();
        } else if (key == Canvas.FIRE || key == -6) {
            ((MenuItem) items.elementAt(selected)).choose();
        } else if (key == -7) {
            Game.closePopup();
        }
    }

    /**
     * A tap on a row chooses it.
     */
    void tap(int y) {
        if (y >= TOP && y < TOP + items.size() * ROW) {
            selected = (y - TOP) / ROW;
            ((MenuItem) items.elementAt(selected)).choose();
        }
    }
}
