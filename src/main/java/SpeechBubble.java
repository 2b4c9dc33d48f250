/*
 * A timed speech bubble drawn as a rounded box with a pointer image under it. setText wraps the
 * text, sizes the box and starts the countdown. tick counts down and, on the map screen, pulls the
 * anchor back on-screen. paint draws the frame, pointer and centred lines. Corner sprites and
 * pointer images are shared statics loaded once from a resource pack, and style 0 or 1 picks which
 * set is used.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpeechBubble {
    /**
     * Remaining ticks; zero means expired. The no-arg constructor leaves timer 0 and lines null
     * until setText runs.
     */
    private int timer;
    private int x;
    private int y;
    private int height;
    private int width;
    private static short cornerSize;
    String[] lines;
    private static Sprite[] frames = new Sprite[2];
    private static Image[] images;
    private byte style = 0;

    static {
        images = new Image[2];
        ResourcePack.open(Texts.bubblePack);
        // Edge of each square corner tile; setText keeps the box at least two corners tall.
        cornerSize = 8;
        frames[0] = Sprite.load("c", cornerSize, cornerSize);
        frames[1] = Sprite.load("cB", cornerSize, cornerSize);
        images[0] = ResourcePack.loadImage("ar");
        images[1] = ResourcePack.loadImage("ara");
        ResourcePack.close();
    }

    public SpeechBubble() {
    }

    public SpeechBubble(int duration, String text, byte style) {
        this.style = style;
        setText(duration, text);
    }

    public final void setPosition(int targetX, int targetY) {
        x = targetX;
        y = targetY;
    }

    /**
     * Returns true once the bubble has expired. Duration 3 gives false, false, true; duration 0
     * expires on the first tick. A negative duration never reaches 0, so it never expires.
     */
    public final boolean tick() {
        if (timer > 0) {
            timer--;
        }
        if (timer == 0) {
            return true;
        }
        if (Game.currentScreen == MapScreen.instance) {
            // Clamping happens only on the map screen, where paint uses scale 1; e.g. y 5 with
            // height 20 becomes y 30.
            if (y - height < 0) {
                y = height + 10;
            }
            if (x - 30 < 0) {
                x = 32;
            }
            if (x + 30 > Game.width) {
                x = Game.width - 40;
            }
        }
        return false;
    }

    public final void setText(int duration, String text) {
        // Example at scale 1: width starts at 80 and text wraps to 55 pixels. Three lines with
        // lineHeight 12 give height 8 + 36 = 44. A single line shrinks width to its measured width
        // plus 20, never below 30 * scale.
        width = 80 * BaseView.scale;
        lines = Game.font.wrap(text, width - 25);
        height = 4 + 4 + BaseView.lineHeight * lines.length;
        if (height < (cornerSize << 1)) {
            height = cornerSize << 1;
        }
        if (lines.length == 1) {
            width = Game.font.measure(lines[0]) + 20;
        }
        if (width < 30 * BaseView.scale) {
            width = 30 * BaseView.scale;
        }
        timer = duration;
    }

    public final void paint(Graphics graphics) {
        int scale = BaseView.scale;
        if (Game.currentScreen == MapScreen.instance) {
            scale = 1;
        }
        // The box is centred horizontally on the scaled x with its bottom edge at the scaled y;
        // style 1 picks a different fill and border colour pair.
        drawFrame(graphics, x * scale - width / 2, y * scale - height, width, height, style == 1 ? 16773580 : 16777215, style == 1 ? 14957056 : 1, style);
        graphics.drawImage(images[style], x * scale, y * scale - 1, Graphics.HCENTER | Graphics.TOP);
        byte lineGap = BaseView.lineHeight;
        for (int i = 0; i < lines.length; i++) {
            // x * scale - width / 2 + width / 2 reduces to x * scale. Lines are spaced from the
            // box middle by i * gap - count * gap / 2; e.g. two lines with gap 12 sit at middle -
            // 12 and middle.
            Game.font.draw(graphics, lines[i], x * scale - width / 2 + width / 2, (y * scale - height / 2) + i * lineGap - (lines.length * lineGap / 2), 2);
        }
    }

    /**
     * Corner tiles go at the four corners, with frame 2 bottom-right and 3 bottom-left. Fills
     * cover the edges and the middle, then one-pixel borders are drawn on the straight sides only.
     * Width and height must be at least 2 * cornerSize so the fill sizes stay non-negative, which
     * setText ensures.
     */
    public static void drawFrame(Graphics graphics, int x, int y, int width, int height, int fillColor, int borderColor, byte style) {
        frames[style].drawFrame(0, x, y, 0, graphics);
        frames[style].drawFrame(1, x + width - cornerSize, y, 0, graphics);
        frames[style].drawFrame(3, x, y + height - cornerSize, 0, graphics);
        frames[style].drawFrame(2, x + width - cornerSize, y + height - cornerSize, 0, graphics);
        graphics.setColor(fillColor);
        graphics.fillRect(x + cornerSize, y, width - (cornerSize << 1), cornerSize);
        graphics.fillRect(x + cornerSize, y + height - cornerSize, width - (cornerSize << 1), cornerSize - 1);
        graphics.fillRect(x, y + cornerSize, width, height - (cornerSize << 1));
        graphics.setColor(borderColor);
        graphics.fillRect(x + cornerSize, y, width - (cornerSize << 1), 1);
        graphics.fillRect(x + cornerSize, (y + height) - 1, width - (cornerSize << 1), 1);
        graphics.fillRect(x, y + cornerSize, 1, height - (cornerSize << 1));
        graphics.fillRect((x + width) - 1, y + cornerSize, 1, height - (cornerSize << 1));
    }
}
