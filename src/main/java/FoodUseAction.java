/**
 * Feeds a pet from the shared Inventory.items list. An entry qualifies when its item info's
 * category equals the pet species' foodCategory and its kind is 5. owner.hungry is cleared before
 * applyItem runs with the owner's petId, so owner must be a PetCharacter. The panel then refreshes
 * with 10, -1. When nothing qualifies, an alert appears and the same panel opens with 8, -1.
 */
final class FoodUseAction implements Command {
    private Inventory panel;
    private final Pet owner;

    FoodUseAction(Inventory panel, Pet owner) {
        this.panel = panel;
        this.owner = owner;
    }

    /**
     * The first matching entry with a positive count is fed to the pet, then the panel refreshes.
     */
    public final void run() {
        boolean found = false;
        Species species = PetCatalog.getSpecies(owner.species);
        for (int i = 0; i < Inventory.items.size(); i++) {
            InventoryEntry entry = (InventoryEntry) Inventory.items.elementAt(i);
            ItemInfo details = Inventory.getItemInfo(entry.itemId);
            if (details.category == species.foodCategory && details.kind == 5 && entry.count > 0) {
                found = true;
                owner.hungry = false;
                Inventory.applyItem(details.id, ((PetCharacter) owner).petId);
                panel.refresh(10, -1);
                break;
            }
        }
        if (!found) {
            Game.showAlert("Kho c\u1ee7a b\u1ea1n \u0111\u00e3 h\u1ebft th\u1ee9c \u0103n, xin v\u00e0o c\u1eeda h\u00e0ng \u0111\u1ec5 mua.");
            panel.open(8, -1);
        }
    }
}
