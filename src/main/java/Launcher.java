/*
 * Builds the places list and shows it on ItemListScreen with the first entry selected. It holds
 * one ButtonItem for each GameWorld place, in array order, followed by an entry that resets the
 * world.
 */
import java.util.Vector;

/**
 * The places list: one entry a place, then the new game.
 */
final class Launcher {
    private static Launcher instance;

    static Launcher getInstance() {
        if (instance == null) {
            instance = new Launcher();
        }
        return instance;
    }

    void start() {
        Vector entries = new Vector();
        for (int i = 0; i < GameWorld.places.length; i++) {
            ShopItem place = GameWorld.places[i];
            entries.addElement(new ButtonItem(place.name, new ReturnToMainAction(place), place, i));
        }
        entries.addElement(new MenuItem(Texts.newGameLabel, new ResetAction(GameWorld.getInstance())));
        ItemListScreen.getInstance().show(entries, 0);
    }
}
