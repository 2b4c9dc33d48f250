/**
 * Sends the server a pay request for Inventory.selectedItemId and this PetCharacter's petId.
 */
final class SendChoiceAction implements Command {
    private final Pet owner;

    SendChoiceAction(Pet owner) {
        this.owner = owner;
    }

    public final void run() {
        ServerClient.getInstance().sendPay(Inventory.selectedItemId, ((PetCharacter) owner).petId);
    }
}
