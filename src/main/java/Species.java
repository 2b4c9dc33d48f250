/**
 * A kind of pet; it eats the foods of foodCategory.
 */
final class Species {
    final int id;
    final int foodCategory;

    Species(int id, int foodCategory) {
        this.id = id;
        this.foodCategory = foodCategory;
    }
}
