/**
 * Command that switches ActionService to its stored scene, then calls Game.closeAll.
 */
final class ChangeSceneAction implements Command {
    private final int scene;

    ChangeSceneAction(int scene) {
        this.scene = scene;
    }

    public final void run() {
        ActionService.getInstance().changeScene(1, scene);
        Game.closeAll();
    }
}
