import javax.microedition.lcdui.Graphics;

/**
 * A screen of the game canvas: Game paints the current one and hands it the keys.
 */
public abstract class BaseView {
    static int scale = 1;
    static byte lineHeight;

    public abstract void paint(Graphics graphics);

    /**
     * key is a game action of Canvas, or a soft key's code: -6 left, -7 right.
     */
    public abstract void keyPressed(int key);
}
