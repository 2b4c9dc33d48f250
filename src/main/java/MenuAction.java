/*
 * Command behind the in-world options menu. The public constructor makes mode -1, whose run builds
 * a Vector of MenuItems and shows it in Game.popupMenu. Each item wraps a new MenuAction with a
 * mode from 0 to 5. Running one of those child actions performs that single choice. Every label is
 * stored as offset character codes and rebuilt by buildChars. The code reads and writes
 * Settings.primaryToggle and secondaryToggle, and reads GameWorld.shortcuts.
 */
import java.util.Vector;

final class MenuAction implements Command {
    private GameWorld owner;
    private int mode;
    private String[] labels;

    MenuAction(GameWorld owner) {
        // labels[1] is the prefix used when a toggle is on and labels[0] when it is off; mode -1
        // picks one per option.
        this.labels = new String[2];
        labels[0] = buildChars(new int[]{33, 7820, 83});
        labels[1] = buildChars(new int[]{51, 7822, 83});
        this.owner = owner;
        mode = -1;
    }

    /**
     * Private, so only run inside this class creates these child actions, each sharing the same
     * GameWorld owner.
     */
    private MenuAction(GameWorld owner, int mode) {
        this.labels = new String[2];
        labels[0] = buildChars(new int[]{33, 7820, 83});
        labels[1] = buildChars(new int[]{51, 7822, 83});
        this.owner = owner;
        this.mode = mode;
    }

    public final void run() {
        Vector options = new Vector();
        // Mode -1 builds and shows the menu; modes 0 to 5 each do one action and build nothing.
        switch (mode) {
            case -1:
                options.addElement(new MenuItem(new StringBuffer().append(Settings.primaryToggle ? labels[1] : labels[0])
                        .append(buildChars(new int[]{-1, 83, 7888, -1, 240, 7864, 77, 70, -1, 83, 81, 7810, -1, 75, 7868, 72})).toString(), new MenuAction(owner, 5)));
                options.addElement(new MenuItem(new StringBuffer().append(Settings.secondaryToggle ? labels[1] : labels[0])
                        .append(buildChars(new int[]{-1, 71, 399, 7866, 77, 70, -1, 67, 7818, 77})).toString(), new MenuAction(owner, 4)));
                options.addElement(new MenuItem(buildChars(new int[]{51, 71, 211, 77, 70, -1, 83, 72, 77}), new MenuAction(owner, 3)));
                // ids stays null when World.mapId is 25 or there are no shortcuts, and
                // popupMenu.show then receives null icons.
                short[] ids = null;
                if (World.mapId != 25 && GameWorld.shortcuts != null && GameWorld.shortcuts.size() > 0) {
                    // One icon id per shortcut, in the same order as the shortcut items, each
                    // narrowed to a short.
                    ids = new short[GameWorld.shortcuts.size()];
                    for (int i = 0; i < GameWorld.shortcuts.size(); i++) {
                        MenuEntry entry = (MenuEntry) GameWorld.shortcuts.elementAt(i);
                        ids[i] = (short) entry.iconId;
                        // Shortcut items use MenuItem's (text, 2, position) constructor rather
                        // than a command, carrying the shortcut's index in GameWorld.shortcuts.
                        options.addElement(new MenuItem(entry.label, 2, i));
                    }
                }
                options.addElement(new MenuItem(buildChars(new int[]{239, 226, 77, 70, -1, 87, 84, 7812, 83}), new MenuAction(owner, 2)));
                options.addElement(new MenuItem(buildChars(new int[]{239, 7860, 72, -1, 83, 71, 191, 77, 71, -1, 79, 71, 7856}), new MenuAction(owner, 1)));
                options.addElement(new MenuItem(buildChars(new int[]{33, 7810, 77, -1, 240, 7858}), new MenuAction(owner, 0)));
                Game.popupMenu.show(options, ids);
                return;
            case 0:
                owner.reset();
                return;
            case 1:
                // Modes 1 and 2 both close the menu; mode 1 then also starts the Launcher
                // singleton.
                GameWorld.closeMenu();
                Launcher.getInstance().start();
                return;
            case 2:
                GameWorld.closeMenu();
                return;
            case 3:
                Game.showAlert(buildChars(new int[]{32, 85, 64, 83, 64, 81, 45, 17, 15, 21, -1, 32, 84, 83, 78, -1, 32, 53, -23, 10, -1, 51, 7888, -1, 240, 7864, 77, 70, -1, 83, 81, 7810, -1, 75, 7868, 72, -1, 83, 72, 7838, 77, 70, -1, 64, 77, 71, -23, 10, -1, 51, 7888, -1, 240, 7864, 77, 70, -1, 83, 81, 7810, -1, 75, 7868, 72, -1, 83, 72, 7838, 77, 70, -1, 85, 72, 7846, 83, -23, 10, -1, 51, 81, 7810, -1, 75, 7868, 72, -1, 74, 71, 211, 77, 70, -1, 67, 7812, 84, -1, 66, 71, 7856, 77, 70, -1, 65, 7850, -1, 74, 71, 210, 64, -1, 77, 72, 66, 74, -23, 10, -1, 51, 81, 64, -1, 83, 7882, -1, 77, 71, 64, 77, 71, -1, 71, 384, 77, -23, 51, 192, 66, -1, 70, 72, 7810, 25, -1, 45, 78, 83, 71, 72, 77, 70, -23, 47, 71, 72, 201, 77, -1, 65, 7810, 77, -1, 240, 7864, 66, -1, 80, 84, 88, 7840, 77, -1, 83, 7808, 72, -1, 44, 53, 72, 68, 83, 45, 64, 76, 13, 45, 68, 83}));
                return;
            case 4:
                // Modes 4 and 5 only flip a setting. The toggle prefix is read when mode -1 builds
                // the menu, so the new state appears the next time the menu is built.
                Settings.secondaryToggle = !Settings.secondaryToggle;
                return;
            case 5:
                Settings.primaryToggle = !Settings.primaryToggle;
                break;
        }
    }

    // Builds a string from character codes stored with an offset of 33.
    private static String buildChars(int[] codes) {
        // Each code is shifted up by 33 before the cast; e.g. codes {32, 33} become characters 65
        // and 66, giving "AB".
        String result = "";
        for (int i = 0; i < codes.length; i++) {
            result = new StringBuffer().append(result).append((char) (codes[i] + 33)).toString();
        }
        return result;
    }
}
