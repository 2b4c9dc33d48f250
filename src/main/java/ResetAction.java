/**
 * Command that calls reset on the GameWorld it was built with.
 */
final class ResetAction implements Command {
    private GameWorld owner;

    ResetAction(GameWorld owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.reset();
    }
}
