import java.util.Vector;

/**
 * The bag panel: the bag's items, the item table, the shop (tab 8) and the bag (tab 10), whose
 * pet-care entries come before its items.
 */
final class Inventory {
    private static Inventory instance;
    static Vector items;
    static int selectedItemId;
    static Vector[] reservedItems = {new Vector(), new Vector()};
    private static final ItemInfo[] INFOS = {
        new ItemInfo(101, 1, 5, 5, "C\u00e1 t\u01b0\u01a1i"),
        new ItemInfo(102, 4, 5, 6, "C\u1ecf non"),
        new ItemInfo(120, 2, 3, 7, "Thu\u1ed1c ti\u00eau ch\u1ea3y"),
        new ItemInfo(130, 1, 1, 8, "B\u00f3ng")};
    /** The shop's item ids and prices, in step with Texts.itemNames. */
    private static final int[] SHOP_IDS = {101, 102, 120};
    private static final String[] PRICES = {"5", "3", "10"};
    /** The starting bag: item id and count. */
    private static final int[][] START = {{101, 3}, {102, 2}, {120, 1}, {130, 1}};

    static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
        }
        return instance;
    }

    static void start() {
        items = new Vector();
        for (int i = 0; i < START.length; i++) {
            items.addElement(new InventoryEntry(START[i][0], START[i][1]));
        }
    }

    static ItemInfo getItemInfo(int id) {
        for (int i = 0; i < INFOS.length; i++) {
            if (INFOS[i].id == id) {
                return INFOS[i];
            }
        }
        return null;
    }

    /**
     * The pet-care entries for the world's pet.
     */
    static Vector getFixedItems() {
        Inventory panel = getInstance();
        Species species = PetCatalog.getSpecies(GameWorld.pet.species);
        Vector fixed = new Vector();
        fixed.addElement(new MenuItem(Texts.careLabels[0], new FoodUseAction(panel, GameWorld.pet)));
        fixed.addElement(new MenuItem(Texts.careLabels[1], new MedicineUseAction(panel, GameWorld.pet)));
        fixed.addElement(new MenuItem(Texts.careLabels[2], new SendChoiceAction(GameWorld.pet)));
        fixed.addElement(new MenuItem(Texts.careLabels[3], new ChoiceOneAction(species)));
        fixed.addElement(new MenuItem(Texts.careLabels[4], new ChoiceTwoAction(species)));
        for (int i = 0; i < GameWorld.choices.length; i++) {
            fixed.addElement(new MenuItem(getItemInfo(GameWorld.choices[i]).description, new SelectFoodAction(i)));
        }
        return fixed;
    }

    /**
     * Takes one of that item from the bag and gives it to the pet; nothing happens without one.
     */
    static void applyItem(int itemId, int petId) {
        for (int i = 0; i < items.size(); i++) {
            InventoryEntry entry = (InventoryEntry) items.elementAt(i);
            if (entry.itemId == itemId && entry.count > 0) {
                entry.count--;
                ServerClient.getInstance().sendPay(itemId, petId);
                return;
            }
        }
    }

    static void useItem(Inventory panel, ItemInfo info, int itemId, Pet owner) {
        applyItem(itemId, ((PetCharacter) owner).petId);
        panel.refresh(10, -1);
    }

    void open(int tab, int selected) {
        ItemListScreen.selectedIndex = 0;
        refresh(tab, selected);
    }

    /**
     * Rebuilds the tab; selected below 0 keeps the selection.
     */
    void refresh(int tab, int selected) {
        Vector entries = new Vector();
        if (tab == 8) {
            for (int i = 0; i < Texts.itemNames.length; i++) {
                entries.addElement(new ItemEntry(Texts.itemNames[i], SHOP_IDS[i], i, 0, PRICES));
            }
        } else {
            entries = getFixedItems();
            for (int i = 0; i < items.size(); i++) {
                ItemInfo info = getItemInfo(((InventoryEntry) items.elementAt(i)).itemId);
                entries.addElement(new UseItemEntry(info.description, i, i));
            }
        }
        ItemListScreen.getInstance().show(entries, selected);
    }
}
