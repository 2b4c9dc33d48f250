/**
 * One answer of a server dialog (MessageBox): sends the dialog's id and type with the answer's index.
 */
final class DialogChoiceCommand implements Command {
    private final int id;
    private final byte type;
    private final int index;

    DialogChoiceCommand(int id, byte type, int index) {
        this.id = id;
        this.type = type;
        this.index = index;
    }

    public final void run() {
        ActionService.getInstance().answer(id, type, index);
        Game.closePopup();
    }
}
