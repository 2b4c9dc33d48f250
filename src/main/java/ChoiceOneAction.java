/**
 * Command that sends the server an equip request for its species with mode 1.
 */
final class ChoiceOneAction implements Command {
    private final Species species;

    ChoiceOneAction(Species species) {
        this.species = species;
    }

    public final void run() {
        ServerClient.getInstance().sendEquip(species, 1);
    }
}
