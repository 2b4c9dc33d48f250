/**
 * A thing on the map, with its name and place.
 */
class WorldObject {
    int kind;
    String name;
    int x;
    int y;

    WorldObject(int kind, String name, int x, int y) {
        this.kind = kind;
        this.name = name;
        this.x = x;
        this.y = y;
    }
}
