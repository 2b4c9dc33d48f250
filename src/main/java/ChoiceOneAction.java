final class ChoiceOneAction implements Command {
    private final Species item;

    ChoiceOneAction(Species item) {
        this.item = item;
    }

    /**
     * Sends the species with mode 1; ChoiceTwoAction sends mode 2.
     */
    public final void run() {
        ServerClient.getInstance().sendEquip(item, 1);
    }
}
