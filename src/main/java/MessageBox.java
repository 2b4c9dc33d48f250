import java.util.Vector;

public final class MessageBox {
    public static boolean busy;

    /**
     * Closes any open popup first. Each option becomes an entry carrying its index. In touch mode,
     * icons is ignored.
     */
    public static void show(int id, byte type, String[] options, short[] icons) {
        if (Game.popupMenu.visible || Game.popupMenu.expanded) {
            Game.popupMenu.visible = false;
            Game.popupMenu.expanded = false;
        }
        Game.closePopup();
        Vector items = new Vector();
        for (int i = 0; i < options.length; i++) {
            items.addElement(new MenuItem(options[i], new DialogChoiceCommand(id, type, i)));
        }
        if (TouchMenu.enabled) {
            TouchMenu.prepare();
            TouchMenu.list.setItems(items, 0);
            return;
        }
        Game.popupMenu.show(items, icons);
    }
}
