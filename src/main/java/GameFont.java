import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's font: wraps, measures and draws text.
 */
final class GameFont {
    private final Font font;

    GameFont(Font font) {
        this.font = font;
        BaseView.lineHeight = (byte) font.getHeight();
    }

    /**
     * Breaks the text at new lines, and at the last space before a line grows wider than width.
     */
    String[] wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        int space = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean end = i == text.length() || text.charAt(i) == '\n';
            if (!end && space >= start && font.substringWidth(text, start, i + 1 - start) > width) {
                lines.addElement(text.substring(start, space));
                start = space + 1;
            }
            if (end) {
                lines.addElement(text.substring(start, i));
                start = i + 1;
            } else if (text.charAt(i) == ' ') {
                space = i;
            }
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    int measure(String text) {
        return font.stringWidth(text);
    }

    /**
     * align 2 centres the text on x; any other value starts it there.
     */
    void draw(Graphics graphics, String text, int x, int y, int align) {
        graphics.setFont(font);
        graphics.drawString(text, x, y, (align == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }
}
