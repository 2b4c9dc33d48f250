import javax.microedition.lcdui.Graphics;

/**
 * The box drawn over everything, with an alert or the loading text; any key or tap dismisses it.
 */
final class Overlay {
    static boolean visible;
    static String text;

    static void paint(Graphics graphics, int width, int height) {
        String[] lines = Game.font.wrap(text, width - 20);
        int boxHeight = lines.length * BaseView.lineHeight + 10;
        int top = Math.max(0, (height - boxHeight) / 2);
        graphics.setColor(0xFFFFCC);
        graphics.fillRect(5, top, width - 10, boxHeight);
        graphics.setColor(0);
        graphics.drawRect(5, top, width - 10, boxHeight);
        for (int i = 0; i < lines.length; i++) {
            Game.font.draw(graphics, lines[i], width / 2, top + 5 + i * BaseView.lineHeight, 2);
        }
    }
}
