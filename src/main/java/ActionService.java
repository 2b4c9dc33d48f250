/**
 * The world's requests to the game server, on ServerClient's connection, with command bytes of
 * their own.
 */
final class ActionService extends MessageSender {
    private static ActionService instance;

    static ActionService getInstance() {
        if (instance == null) {
            instance = new ActionService();
        }
        return instance;
    }

    final void changeScene(int type, int scene) {
        beginMessage((byte) 80);
        putInt(type);
        putInt(scene);
        sendMessage();
    }

    final void interact(int targetId) {
        beginMessage((byte) 81);
        putInt(targetId);
        sendMessage();
    }

    /**
     * The answer to a server dialog: its id, its type and the chosen option's index.
     */
    final void answer(int id, byte type, int index) {
        beginMessage((byte) 82);
        putInt(id);
        putShort(type);
        putShort(index);
        sendMessage();
    }
}
