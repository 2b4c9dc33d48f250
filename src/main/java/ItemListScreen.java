/*
 * Shows a list of MenuItems as a grid of square cells that wraps at the screen width, with the
 * selected entry's text and info lines beneath. Entries add info lines through addInfo from their
 * run hook. The screen calls run on every entry, after clearing info, each time a list is shown or
 * the selection moves. show and hide switch Game.currentScreen, so the screen is current only
 * between them.
 */
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A grid of entries (the places, the shop, the bag) with the selected entry's text and its info
 * lines below.
 */
final class ItemListScreen extends AbstractScreenB {
    /**
     * Cell side in pixels; with a 176-pixel width the grid has 176 / 24 = 7 columns.
     */
    static int cellSize = 24;
    static int selectedIndex;
    static boolean infoEnabled;
    /**
     * Set by MenuItem when it opens an item's option popup, and cleared by Game.closePopup.
     */
    static boolean dialogOpen;
    private static ItemListScreen instance;
    static Vector info = new Vector();
    Vector entries = new Vector();

    static ItemListScreen getInstance() {
        if (instance == null) {
            instance = new ItemListScreen();
        }
        return instance;
    }

    static void clearInfo() {
        info.removeAllElements();
    }

    static void addInfo(String line) {
        info.addElement(line);
    }

    /**
     * selected below 0 keeps the current selection.
     */
    void show(Vector entries, int selected) {
        this.entries = entries;
        // Example: selected -1 with a previous index of 5 and 3 entries gives min(5, 2) = 2. With
        // an empty list, max(0, -1) gives 0.
        selectedIndex = Math.max(0, selected < 0 ? Math.min(selectedIndex, entries.size() - 1) : selected);
        infoEnabled = true;
        Game.currentScreen = this;
        selectionMoved();
    }

    void hide() {
        infoEnabled = false;
        Game.currentScreen = MapScreen.instance;
    }

    private void selectionMoved() {
        clearInfo();
        for (int i = 0; i < entries.size(); i++) {
            ((MenuItem) entries.elementAt(i)).run();
        }
    }

    public void paint(Graphics graphics) {
        int columns = Game.width / cellSize;
        for (int i = 0; i < entries.size(); i++) {
            // With 7 columns, index 9 sits at x = 2 × 24 = 48 and y = 1 × 24 = 24.
            int x = i % columns * cellSize;
            int y = i / columns * cellSize;
            graphics.setColor(i == selectedIndex ? 0x99CCFF : 0xDDDDDD);
            graphics.fillRect(x + 1, y + 1, cellSize - 2, cellSize - 2);
            ((MenuItem) entries.elementAt(i)).paintIcon(graphics, x, y);
        }
        // Rows are rounded up, so 9 entries in 7 columns take 2 rows and the text starts at y =
        // 52.
        int y = ((entries.size() + columns - 1) / columns) * cellSize + 4;
        graphics.setColor(0);
        Game.font.draw(graphics, ((MenuItem) entries.elementAt(selectedIndex)).text, 4, y, 0);
        for (int i = 0; i < info.size(); i++) {
            Game.font.draw(graphics, (String) info.elementAt(i), 4, y + (i + 1) * BaseView.lineHeight, 0);
        }
    }

    public void keyPressed(int key) {
        int columns = Game.width / cellSize;
        // UP and DOWN move a whole row. Because the index is linear, LEFT from a row's first cell
        // goes to the end of the row above.
        int step = key == Canvas.LEFT ? -1 : key == Canvas.RIGHT ? 1 : key == Canvas.UP ? -columns : key == Canvas.DOWN ? columns : 0;
        // A move that would leave the list is ignored rather than wrapped, and keys with no step
        // fall through to the FIRE and soft-key checks.
        if (step != 0 && selectedIndex + step >= 0 && selectedIndex + step < entries.size()) {
            selectedIndex += step;
            selectionMoved();
        } else if (key == Canvas.FIRE) {
            ((MenuItem) entries.elementAt(selectedIndex)).choose();
        } else if (key == -7) {
            hide();
        }
    }
}
