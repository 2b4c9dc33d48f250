/**
 * Uses the first inventory entry whose item info id is 120. It passes the panel, that info, the
 * entry's item id and the pet to Inventory.useItem. Without such an entry it shows an alert and
 * opens the Inventory singleton with 8, -1, not the stored panel.
 */
final class MedicineUseAction implements Command {
    private Inventory panel;
    private final Pet owner;

    MedicineUseAction(Inventory panel, Pet owner) {
        this.panel = panel;
        this.owner = owner;
    }

    public final void run() {
        boolean found = false;
        for (int index = 0; index < Inventory.items.size(); index++) {
            InventoryEntry entry = (InventoryEntry) Inventory.items.elementAt(index);
            ItemInfo details = Inventory.getItemInfo(entry.itemId);
            if (details.id == 120) {
                Inventory.useItem(panel, details, entry.itemId, owner);
                found = true;
                break;
            }
        }
        if (!found) {
            Game.showAlert("Kho c\u1ee7a b\u1ea1n \u0111\u00e3 h\u1ebft thu\u1ed1c ti\u00eau ch\u1ea3y, xin v\u00e0o c\u1eeda h\u00e0ng \u0111\u1ec5 mua.");
            Inventory.getInstance().open(8, -1);
        }
    }
}
