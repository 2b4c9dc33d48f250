import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * A pack of images: a folder of PNG files in the jar. One pack is open at a time.
 */
final class ResourcePack {
    private static String folder;

    static void open(String name) {
        folder = "/" + name + "/";
    }

    static Image loadImage(String name) {
        try {
            return Image.createImage(folder + name + ".png");
        } catch (IOException e) {
            throw new RuntimeException(folder + name + ".png");
        }
    }

    static void close() {
        folder = null;
    }
}
