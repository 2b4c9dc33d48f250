/**
 * An object the server acts on when it is interacted with (kind 5).
 */
final class InteractiveObject extends WorldObject {
    int targetId;

    InteractiveObject(int kind, String name, int x, int y, int targetId) {
        super(kind, name, x, y);
        this.targetId = targetId;
    }
}
