/*
 * Opens the main context menu, or interacts with a focused object instead. It returns early unless
 * the profile state is 0 or -5 and no overlay is visible. A focused WorldObject of kind 5 is
 * handed to ActionService by its targetId. Otherwise fixed items, then shortcuts and open offers
 * are collected and shown, unless ItemListScreen is the current screen.
 */
import java.util.Vector;

final class ShopMenuAction implements Command {
    public final void run() {
        if ((NothingGameMidlet.profile.state != 0 && NothingGameMidlet.profile.state != -5) || Overlay.visible) {
            return;
        }
        if (World.focusedObject != null && ((WorldObject) World.focusedObject).kind == 5) {
            ActionService.getInstance().interact(((InteractiveObject) World.focusedObject).targetId);
            return;
        }
        Vector items = new Vector();
        MenuItem buyItem = ContextMenu.createItem(Texts.buyLabel, 1, 1);
        MenuItem sellItem = ContextMenu.createItem(Texts.sellLabel, 2, 0);
        MenuItem storageItem = ContextMenu.createItem(Texts.storageLabel, 3, 20);
        MenuItem shareItem = ContextMenu.createItem(Texts.shareLabel, 20, 17);
        MenuItem poseItem = ContextMenu.createItem(Texts.poseLabel, 5, 18);
        // menuMode 0 adds the storage item and GameWorld's menuItem, and a positive menuMode adds
        // shortcuts instead. A negative menuMode adds neither.
        if (Game.menuMode == 0) {
            items.addElement(storageItem);
        }
        items.addElement(shareItem);
        items.addElement(sellItem);
        if (Game.menuMode == 0) {
            items.addElement(GameWorld.getInstance().menuItem);
        }
        items.addElement(buyItem);
        items.addElement(poseItem);
        if (Game.menuMode > 0 && GameWorld.shortcuts != null && GameWorld.shortcuts.size() > 0) {
            for (int i = 0; i < GameWorld.shortcuts.size(); i++) {
                MenuEntry shortcut = (MenuEntry) GameWorld.shortcuts.elementAt(i);
                items.addElement(new ShortcutMenuItem(shortcut.label, i, shortcut));
            }
        }
        if (GameWorld.offers.size() > 0) {
            for (int i = 0; i < GameWorld.offers.size(); i++) {
                MenuEntry offer = (MenuEntry) GameWorld.offers.elementAt(i);
                // Only offers in state 0 are listed. i is the offer's position in
                // GameWorld.offers, not its position in the menu.
                if (offer.state == 0) {
                    items.addElement(new OfferMenuItem(offer.label, i, offer));
                }
            }
        }
        // The items are still built on the item list screen; they are just not shown there.
        if (Game.currentScreen != ItemListScreen.getInstance()) {
            ContextMenu.getInstance().show(items);
        }
    }
}
