import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Base of the game's senders. Each message goes out as one frame: the command byte, the payload's
 * length as a short, then the payload, on the one connection to the game server.
 */
class MessageSender {
    /**
     * The Game-Server attribute, handed over at start.
     */
    static String server;
    private static DataOutputStream connection;
    protected Message message;

    protected final void beginMessage(byte command) {
        message = new Message(command);
    }

    protected final void putShort(int value) {
        try {
            message.out.writeShort(value);
        } catch (IOException e) {
        }
    }

    protected final void putInt(int value) {
        try {
            message.out.writeInt(value);
        } catch (IOException e) {
        }
    }

    /**
     * Opens the connection on first use. With no server the message is dropped, and the next one
     * tries to connect again.
     */
    protected final void sendMessage() {
        byte[] payload = message.buffer.toByteArray();
        try {
            if (connection == null) {
                connection = ((StreamConnection) Connector.open(server)).openDataOutputStream();
            }
            connection.writeByte(message.command);
            connection.writeShort(payload.length);
            connection.write(payload);
            connection.flush();
        } catch (Exception e) {
            connection = null;
        }
    }
}
