import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows the game canvas, hands the server setting over, loads the saved game and shows
 * the places list.
 */
public final class NothingGameMidlet extends MIDlet {
    static ProfileData profile;
    private Game game;

    protected void startApp() {
        if (game != null) {
            return;
        }
        profile = new ProfileData();
        profile.name = Texts.profileName;
        game = new Game();
        Display.getDisplay(this).setCurrent(game);
        MessageSender.server = getAppProperty("Game-Server");
        GameWorld.load();
        Launcher.getInstance().start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
