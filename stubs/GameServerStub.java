import java.io.DataInputStream;
import java.io.EOFException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for the game server, which this project does not hold. It listens on localhost, reads
 * each frame the game sends (command byte, payload length as a short, payload) and prints one line
 * for it: the command byte and the payload bytes in hex. It answers nothing.
 * Run: java stubs/GameServerStub.java <port>
 */
public class GameServerStub {
    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalSocketAddress());
        while (true) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int command = in.readUnsignedByte();
                    byte[] payload = new byte[in.readUnsignedShort()];
                    in.readFully(payload);
                    StringBuilder line = new StringBuilder("command " + command + " payload");
                    for (byte b : payload) {
                        line.append(String.format(" %02x", b));
                    }
                    System.out.println(line);
                }
            } catch (EOFException e) {
                System.out.println("connection closed");
            }
        }
    }
}
