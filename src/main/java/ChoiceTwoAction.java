final class ChoiceTwoAction implements Command {
    private final Species item;

    ChoiceTwoAction(Species item) {
        this.item = item;
    }

    /**
     * Same request as ChoiceOneAction, but with mode 2.
     */
    public final void run() {
        ServerClient.getInstance().sendEquip(item, 2);
    }
}
