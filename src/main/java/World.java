/**
 * Where the player is: the open map and the focused object on it.
 */
final class World {
    static int mapId;
    static Object focusedObject;
}
