/**
 * Command that chooses GameWorld.choices at its index, unless the player profile's status is 2.
 */
final class SelectFoodAction implements Command {
    private final int index;

    SelectFoodAction(int index) {
        this.index = index;
    }

    public final void run() {
        if (NothingGameMidlet.profile.status != 2) {
            GameWorld.choose(GameWorld.choices[index]);
        }
    }
}
