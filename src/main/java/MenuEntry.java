/**
 * A shortcut or an offer of the world's menus; an offer is open in state 0.
 */
final class MenuEntry {
    final int iconId;
    final String label;
    int state;

    MenuEntry(int iconId, String label, int state) {
        this.iconId = iconId;
        this.label = label;
        this.state = state;
    }
}
