/**
 * Stateless command that calls the static GameWorld.save when run.
 */
final class SaveGameAction implements Command {
    public final void run() {
        GameWorld.save();
    }
}
