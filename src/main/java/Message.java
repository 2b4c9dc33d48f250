import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * One message being built: its command byte, and its payload written to out.
 */
final class Message {
    final byte command;
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(buffer);

    Message(byte command) {
        this.command = command;
    }
}
