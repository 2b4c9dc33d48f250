/**
 * Looks up a species by id with a linear scan of a fixed two-entry table, returning null when no
 * id matches.
 */
final class PetCatalog {
    private static final Species[] SPECIES = {new Species(1, 1), new Species(2, 4)};

    /**
     * Returns null for an unknown id.
     */
    static Species getSpecies(int id) {
        for (int i = 0; i < SPECIES.length; i++) {
            if (SPECIES[i].id == id) {
                return SPECIES[i];
            }
        }
        return null;
    }
}
