import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;

/**
 * Starts the game once in the in-process emulator, presses its keys as a player does, and reads the
 * frames it sends from a local server socket. Each test begins from the starting state on the map.
 */
public abstract class PlayerTest {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static Game game;
    static Vector firstEntries;
    private static ServerSocket server;
    private static DataInputStream wire;

    @BeforeClass
    public static void startGame() throws Exception {
        if (game != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        Thread emulator = new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "NothingGameMidlet"}));
        emulator.setDaemon(true);
        emulator.start();
        // Game's fonts want the emulator's device: it is touched only once the MIDlet has started.
        for (int i = 0; i < 300 && (NothingGameMidlet.profile == null || !(Game.currentScreen instanceof ItemListScreen)); i++) {
            Thread.sleep(100);
        }
        assertTrue("the game did not start", Game.currentScreen instanceof ItemListScreen);
        // The canvas that the keys go to: its dispatch holds no state of its own.
        game = new Game();
        firstEntries = ItemListScreen.getInstance().entries;
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        server.setSoTimeout(5000);
        MessageSender.server = "socket://localhost:" + server.getLocalPort();
    }

    @Before
    public void startingState() throws IOException {
        GameWorld.getInstance().reset();
        Overlay.visible = false;
        NothingGameMidlet.profile.state = 0;
        NothingGameMidlet.profile.status = 0;
        Game.menuMode = 0;
        TouchMenu.enabled = false;
        while (wire != null && wire.available() > 0) {
            wire.skip(wire.available());
        }
    }

    static void press(int... keys) {
        for (int key : keys) {
            game.keyPressed(key);
        }
    }

    /**
     * Taps entry n of the visible menu.
     */
    static void choose(int n) {
        game.pointerPressed(20, ContextMenu.TOP + n * ContextMenu.ROW + 1);
    }

    static Vector menu() {
        return Game.popupMenu.visible ? Game.popupMenu.items : null;
    }

    static List<String> texts(Vector entries) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < entries.size(); i++) {
            texts.add(((MenuItem) entries.elementAt(i)).text);
        }
        return texts;
    }

    /**
     * The next frame on the wire: the command byte, a colon, then the payload bytes in hex.
     */
    static String frame() throws IOException {
        if (wire == null) {
            Socket socket = server.accept();
            socket.setSoTimeout(5000);
            wire = new DataInputStream(socket.getInputStream());
        }
        StringBuffer text = new StringBuffer().append(wire.readUnsignedByte()).append(':');
        byte[] payload = new byte[wire.readUnsignedShort()];
        wire.readFully(payload);
        for (byte b : payload) {
            text.append(String.format(" %02x", b));
        }
        return text.toString();
    }

    static void assertFrames(String... frames) throws IOException {
        for (String expected : frames) {
            assertEquals(expected, frame());
        }
    }

    static InventoryEntry bag(int itemId) {
        for (int i = 0; i < Inventory.items.size(); i++) {
            if (((InventoryEntry) Inventory.items.elementAt(i)).itemId == itemId) {
                return (InventoryEntry) Inventory.items.elementAt(i);
            }
        }
        return null;
    }
}
