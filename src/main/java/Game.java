/*
 * Keeps the shared screen state in static fields (the width, the current BaseView, the popup menu
 * and the font) that other classes read and set directly. A timer repaints every 100 ms, so
 * callers never ask for a repaint themselves. closePopup hides both menus and clears the item
 * list's dialog flag. closeAll also hides the Overlay and puts the map back as the current screen.
 */
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's one canvas. It paints the current screen, then a visible menu, then the Overlay, and
 * hands keys and taps to the first of the Overlay, a visible menu and the current screen that shows.
 */
final class Game extends Canvas {
    static int width;
    static BaseView currentScreen;
    static ContextMenu popupMenu = ContextMenu.getInstance();
    static GameFont font = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    static int menuMode;

    Game() {
        setFullScreenMode(true);
        width = getWidth();
        // The touch list is switched on only where the device reports pointer events.
        TouchMenu.enabled = hasPointerEvents();
        // MapScreen ticks its bubble once per paint, so this 100 ms period, after a 100 ms delay,
        // sets how fast a bubble runs out.
        new Timer().schedule(new TimerTask() {
            public void run() {
                repaint();
            }
        }, 100, 100);
    }

    static void showAlert(String text) {
        Overlay.text = text;
        Overlay.visible = true;
    }

    /**
     * Loading text is shown as an alert, so any key or tap dismisses it as well.
     */
    static void showLoading(String text) {
        showAlert(text);
    }

    static void closePopup() {
        popupMenu.visible = false;
        popupMenu.expanded = false;
        TouchMenu.list.visible = false;
        ItemListScreen.dialogOpen = false;
    }

    static void closeAll() {
        closePopup();
        Overlay.visible = false;
        ItemListScreen.getInstance().hide();
    }

    static String formatPair(int first, int second, boolean spaced) {
        // For example, formatPair(3, 10, true) gives "3 / 10" and formatPair(3, 10, false) gives
        // "3/10".
        return first + (spaced ? " / " : "/") + second;
    }

    private static ContextMenu visibleMenu() {
        // When both menus are visible, the popup menu wins and the touch list is neither painted
        // nor given input.
        return popupMenu.visible ? popupMenu : TouchMenu.list.visible ? TouchMenu.list : null;
    }

    protected void paint(Graphics graphics) {
        // The width is read again on each paint because ContextMenu and ItemListScreen lay out
        // from Game.width.
        width = getWidth();
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(0, 0, width, getHeight());
        if (currentScreen != null) {
            currentScreen.paint(graphics);
        }
        ContextMenu menu = visibleMenu();
        if (menu != null) {
            menu.paint(graphics);
        }
        if (Overlay.visible) {
            Overlay.paint(graphics, width, getHeight());
        }
    }

    protected void keyPressed(int keyCode) {
        // Soft keys keep their raw codes, which the views test as -6 and -7, while every other key
        // becomes a game action.
        int key = keyCode == -6 || keyCode == -7 ? keyCode : getGameAction(keyCode);
        ContextMenu menu = visibleMenu();
        if (Overlay.visible) {
            // The key that dismisses the overlay is used up and reaches neither a menu nor the
            // screen.
            Overlay.visible = false;
        } else if (menu != null) {
            menu.keyPressed(key);
        } else {
            currentScreen.keyPressed(key);
        }
    }

    protected void pointerPressed(int x, int y) {
        ContextMenu menu = visibleMenu();
        if (Overlay.visible) {
            // Taps only dismiss the overlay or reach a visible menu; with neither showing, a tap
            // does nothing.
            Overlay.visible = false;
        } else if (menu != null) {
            // Only y is passed on, because a menu row spans the width and is picked by its height
            // alone.
            menu.tap(y);
        }
    }
}
