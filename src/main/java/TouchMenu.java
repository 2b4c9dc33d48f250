/**
 * Touch mode, on a device with pointer events: server dialogs show in their own list, whose rows
 * take taps.
 */
final class TouchMenu {
    static boolean enabled;
    static ContextMenu list = new ContextMenu();

    static void prepare() {
        Game.closePopup();
    }
}
