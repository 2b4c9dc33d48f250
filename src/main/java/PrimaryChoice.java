/**
 * The bag item put in slot 1.
 */
final class PrimaryChoice {
    static int selectedId;
}
