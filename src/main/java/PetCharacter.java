/**
 * The player's pet, known to the server by petId.
 */
final class PetCharacter extends Pet {
    int petId;

    PetCharacter(String name, int x, int y, int species, int petId) {
        super(name, x, y, species);
        this.petId = petId;
    }
}
