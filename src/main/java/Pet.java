/**
 * A world object of kind 1 with a species id, created hungry.
 */
class Pet extends WorldObject {
    int species;
    boolean hungry;

    Pet(String name, int x, int y, int species) {
        super(1, name, x, y);
        this.species = species;
        hungry = true;
    }
}
