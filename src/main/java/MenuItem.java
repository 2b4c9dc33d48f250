import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * One entry of a menu or of the item list. Choosing it runs its action; an entry without one is
 * handled by its type: 2 a shortcut to scene index, 13 a bag item, 15 a shop item.
 */
class MenuItem {
    String text;
    Command action;
    int type;
    int index;

    MenuItem(String text, Command action) {
        this.text = text;
        this.action = action;
    }

    MenuItem(String text, int type, int index) {
        this.text = text;
        this.type = type;
        this.index = index;
    }

    /**
     * The info hook: ItemListScreen calls it on every entry when its selection moves.
     */
    public void run() {
    }

    public void paintIcon(Graphics graphics, int x, int y) {
    }

    final void choose() {
        if (action != null) {
            action.run();
        } else if (type == 2) {
            new ChangeSceneAction(index).run();
        } else if (type == 13 || type == 15) {
            Vector options = new Vector();
            if (type == 13) {
                InventoryEntry entry = (InventoryEntry) Inventory.items.elementAt(index);
                Inventory.selectedItemId = entry.itemId;
                options.addElement(new MenuItem(Texts.useLabel, new SendItemUseAction(entry.itemId, 1)));
                options.addElement(new MenuItem(Texts.slotLabels[0], new SetSoundTypeAction((byte) 1, entry)));
                options.addElement(new MenuItem(Texts.slotLabels[1], new SetSoundTypeAction((byte) 2, entry)));
            } else {
                options.addElement(new MenuItem(Texts.buyLabel, new SendItemBuyAction(index, 1)));
            }
            Game.popupMenu.show(options);
            ItemListScreen.dialogOpen = true;
        }
    }
}
