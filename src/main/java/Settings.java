/**
 * The two settings that the world menu toggles; they are saved with the game.
 */
final class Settings {
    static boolean primaryToggle;
    static boolean secondaryToggle;
}
