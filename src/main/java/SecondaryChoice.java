/**
 * The bag item put in slot 2.
 */
final class SecondaryChoice {
    static int selectedId;
}
