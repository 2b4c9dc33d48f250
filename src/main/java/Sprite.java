import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image cut into frames of one size, numbered left to right, then top to bottom.
 */
final class Sprite {
    private final Image image;
    private final int frameWidth;
    private final int frameHeight;

    private Sprite(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /**
     * Loads the image of that name from the open ResourcePack.
     */
    static Sprite load(String name, int frameWidth, int frameHeight) {
        return new Sprite(ResourcePack.loadImage(name), frameWidth, frameHeight);
    }

    void drawFrame(int frame, int x, int y, int transform, Graphics graphics) {
        paintFrame(frame, x, y, transform, Graphics.TOP | Graphics.LEFT, graphics);
    }

    void paintFrame(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
        int columns = image.getWidth() / frameWidth;
        graphics.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
    }
}
