/*
 * Paints the map over a fixed 1000-pixel fill. Each world object is a 16-pixel square coloured by
 * whether its kind is 5, and a red frame marks the focused one. The bubble is ticked once per
 * paint, so its lifetime counts repaints driven by Game's timer, and it is dropped when tick
 * returns true. The left soft key opens the world menu, while FIRE and the right soft key open the
 * shop menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The map of World.mapId with the world's objects. LEFT and RIGHT move the focus, and the focused
 * object's name shows in a speech bubble for a few seconds.
 */
final class MapScreen extends AbstractScreenA {
    static MapScreen instance = new MapScreen();
    SpeechBubble bubble;

    public void paint(Graphics graphics) {
        graphics.setColor(0xCCEECC);
        graphics.fillRect(0, 0, Game.width, 1000);
        graphics.setColor(0);
        Game.font.draw(graphics, Texts.mapLabel + World.mapId, Game.width / 2, 2, 2);
        for (int i = 0; i < GameWorld.objects.size(); i++) {
            WorldObject object = (WorldObject) GameWorld.objects.elementAt(i);
            graphics.setColor(object.kind == 5 ? 0x3366CC : 0xCC9933);
            graphics.fillRect(object.x - 8, object.y - 8, 16, 16);
            if (object == World.focusedObject) {
                graphics.setColor(0xFF0000);
                graphics.drawRect(object.x - 10, object.y - 10, 20, 20);
            }
        }
        if (bubble != null && bubble.tick()) {
            bubble = null;
        }
        if (bubble != null) {
            bubble.paint(graphics);
        }
    }

    public void keyPressed(int key) {
        if (key == Canvas.LEFT || key == Canvas.RIGHT) {
            int count = GameWorld.objects.size();
            // Focus cycles in list order. With no focus, indexOf gives -1, so RIGHT picks index 0.
            // From index 0 with 2 objects, LEFT gives (0 + 1) % 2 = 1, the last object.
            int focus = (GameWorld.objects.indexOf(World.focusedObject) + (key == Canvas.LEFT ? count - 1 : 1)) % count;
            WorldObject object = (WorldObject) GameWorld.objects.elementAt(focus);
            World.focusedObject = object;
            bubble = new SpeechBubble(30, object.name, (byte) 0);
            // The bubble sits 12 pixels above the object's centre.
            bubble.setPosition(object.x, object.y - 12);
        } else if (key == -6) {
            new MenuAction(GameWorld.getInstance()).run();
        } else if (key == Canvas.FIRE || key == -7) {
            new ShopMenuAction().run();
        }
    }
}
