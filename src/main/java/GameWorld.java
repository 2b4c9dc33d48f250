/*
 * Holds the world's shared state in static fields and builds it in two steps. The static
 * initialiser loads the icon sprite and fills the shortcut and offer lists once. start then sets
 * the map, focus, settings, pet, objects and bag to their starting values. load runs start and
 * lays a saved record over it, save writes the settings and bag to the "save" store, and reset
 * runs start and closes everything. Only the two toggles and the bag are stored, so the map, focus
 * and pet always come from start.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;
import javax.microedition.rms.RecordStore;

/**
 * The world: its places, objects and pet, the shortcuts and offers of its menus, its starting state
 * and the saved game.
 */
final class GameWorld {
    private static final String STORE = "save";
    private static GameWorld instance;
    /**
     * Holds 16 by 16 icon frames, which menus, offers and items draw by frame index.
     */
    static Sprite iconSprite;
    static Vector shortcuts = new Vector();
    static Vector offers = new Vector();
    /** The food item ids of the food choices. */
    static int[] choices = {101, 102};
    static Vector objects;
    static PetCharacter pet;
    /**
     * Launcher lists these places in this order, and start puts the map on the first one's id.
     */
    static ShopItem[] places = {
        new ShopItem(12, 20, "C\u00f4ng vi\u00ean", new int[]{3, 10}, 100),
        new ShopItem(25, 10, "B\u00e3i bi\u1ec3n", new int[]{5, 20}, 60),
        new ShopItem(7, 5, "Khu v\u01b0\u1eddn", new int[]{1, 8}, 20)};
    MenuItem menuItem = new MenuItem(Texts.saveLabel, new SaveGameAction());

    static {
        // Pack "i" is open only around the sprite load and is closed straight after.
        ResourcePack.open("i");
        iconSprite = Sprite.load("icons", 16, 16);
        ResourcePack.close();
        shortcuts.addElement(new MenuEntry(2, "Nh\u00e0", 0));
        shortcuts.addElement(new MenuEntry(3, "Ch\u1ee3", 0));
        // The first offer starts open (state 0) and the second starts closed (state 1).
        offers.addElement(new MenuEntry(4, "Qu\u00e0 t\u1eb7ng", 0));
        offers.addElement(new MenuEntry(5, "Khuy\u1ebfn m\u00e3i", 1));
    }

    static GameWorld getInstance() {
        if (instance == null) {
            instance = new GameWorld();
        }
        return instance;
    }

    private static void start() {
        World.mapId = places[0].id;
        World.focusedObject = null;
        Settings.primaryToggle = false;
        Settings.secondaryToggle = false;
        pet = new PetCharacter("M\u00e8o", 60, 120, 1, 7);
        objects = new Vector();
        // The pet is added first, so from no focus a RIGHT press on the map lands on it.
        objects.addElement(pet);
        objects.addElement(new InteractiveObject(5, "Ng\u01b0\u1eddi b\u00e1n", 160, 150, 42));
        // Replaces the bag with the four starting entries.
        Inventory.start();
    }

    static void closeMenu() {
        Game.closePopup();
    }

    static void openScreen(int id) {
        World.mapId = id;
        // Switches to the map without closing any menu or overlay.
        Game.currentScreen = MapScreen.instance;
    }

    void reset() {
        start();
        Game.closeAll();
    }

    /**
     * Sets the starting state, then reads the saved game over it where there is one.
     */
    static void load() {
        // start runs first, so when no record can be read the starting state is what remains.
        start();
        try {
            // With false, a store that does not exist yet throws, and the catch below treats that
            // as no saved game.
            RecordStore store = RecordStore.openRecordStore(STORE, false);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
            // getRecord hands back a copy of the bytes, so the store can be closed before parsing.
            store.closeRecordStore();
            Settings.primaryToggle = in.readBoolean();
            Settings.secondaryToggle = in.readBoolean();
            Inventory.items.removeAllElements();
            // Record layout: two booleans, a short count, then count pairs of int item id and int
            // count. The starting bag of four entries takes 2 + 2 + 4 × 8 = 36 bytes.
            for (int i = in.readShort(); i > 0; i--) {
                Inventory.items.addElement(new InventoryEntry(in.readInt(), in.readInt()));
            }
        } catch (Exception e) {
            // No saved game: the starting state stays.
        }
    }

    /**
     * Writes the two settings and the bag to one record.
     */
    static void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeBoolean(Settings.primaryToggle);
            out.writeBoolean(Settings.secondaryToggle);
            out.writeShort(Inventory.items.size());
            for (int i = 0; i < Inventory.items.size(); i++) {
                InventoryEntry entry = (InventoryEntry) Inventory.items.elementAt(i);
                out.writeInt(entry.itemId);
                out.writeInt(entry.count);
            }
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            // The store holds a single record. The first save adds it, and in a new store that
            // gets id 1, which load reads. Later saves overwrite record 1.
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
            // The menu is closed before the alert, so the alert shows over the screen alone.
            Game.closePopup();
            Game.showAlert(Texts.savedText);
        } catch (Exception e) {
            // On failure, the exception's own text is shown as the alert.
            Game.showAlert(e.toString());
        }
    }

    /**
     * Gives that food to the pet, then refreshes the bag.
     */
    static void choose(int itemId) {
        Inventory.useItem(Inventory.getInstance(), Inventory.getItemInfo(itemId), itemId, pet);
    }
}
