/**
 * Same as ChoiceOneAction but sends the species' equip request with mode 2.
 */
final class ChoiceTwoAction implements Command {
    private final Species species;

    ChoiceTwoAction(Species species) {
        this.species = species;
    }

    public final void run() {
        ServerClient.getInstance().sendEquip(species, 2);
    }
}
