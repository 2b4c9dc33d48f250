/*
 * A lazily created singleton that turns game actions into outgoing server messages. Every sender
 * follows the order inherited from MessageSender: beginMessage with a one-byte opcode, then the
 * payload, then sendMessage. The payload goes through putShort or putInt, or straight to
 * message.out. Exceptions from message.out are swallowed, so sendMessage still runs with whatever
 * bytes were written. Some senders then show a loading text or close the popup.
 */
import java.io.IOException;

public final class ServerClient extends MessageSender {
    private static ServerClient instance;

    /**
     * Created on the first call and reused for every later call.
     */
    public static ServerClient getInstance() {
        if (instance == null) {
            instance = new ServerClient();
        }
        return instance;
    }

    public final void sendBuy(short itemId) {
        beginMessage((byte) 54);
        putShort(itemId);
        sendMessage();
        // sendBuy, sendLeave and sendSkip each show Texts.loadingText right after sending.
        Game.showLoading(Texts.loadingText);
    }

    public final void sendLeave() {
        beginMessage((byte) 55);
        sendMessage();
        Game.showLoading(Texts.loadingText);
    }

    public final void sendSkip() {
        beginMessage((byte) 56);
        sendMessage();
        Game.showLoading(Texts.loadingText);
    }

    public final void sendQuit() {
        beginMessage((byte) 60);
        sendMessage();
    }

    public final void sendRequest(int id) {
        beginMessage((byte) 61);
        putInt(id);
        sendMessage();
    }

    /**
     * kind tells callers apart: SendItemUseAction passes 1 and SendItemBuyAction passes 2. The
     * payload is a short id, a byte count and a byte kind, four bytes in all.
     */
    public final void sendItemUse(short itemId, byte count, int kind) {
        beginMessage((byte) 62);
        try {
            message.out.writeShort(itemId);
            message.out.writeByte(count);
            message.out.writeByte(kind);
        } catch (IOException e) {
        }
        sendMessage();
        // The popup closes only after sendMessage has run.
        Game.closePopup();
    }

    public final void sendDrop(short itemId) {
        beginMessage((byte) 63);
        putShort(itemId);
        sendMessage();
    }

    /**
     * Writes a 4-byte id, then slot and count as single bytes; writeByte keeps only the low 8
     * bits, so 300 is sent as 44.
     */
    public final void sendTrade(int id, int slot, int count) {
        beginMessage((byte) 64);
        try {
            message.out.writeInt(id);
            message.out.writeByte(slot);
            message.out.writeByte(count);
        } catch (IOException e) {
        }
        sendMessage();
    }

    public final void sendBuyItem(int id, int count, int amount) {
        beginMessage((byte) 65);
        try {
            message.out.writeInt(id);
            message.out.writeByte(count);
            // amount is written as a 16-bit short, making the payload 4 + 1 + 2 = 7 bytes.
            message.out.writeShort(amount);
        } catch (IOException e) {
        }
        sendMessage();
    }

    public final void sendCoin(int amount, int type) {
        beginMessage((byte) 66);
        try {
            message.out.writeInt(amount);
            message.out.writeByte(type);
        } catch (IOException e) {
        }
        sendMessage();
    }

    public final void sendSell(int id, int count) {
        beginMessage((byte) 70);
        try {
            message.out.writeInt(id);
            message.out.writeByte(count);
        } catch (Exception e) {
        }
        sendMessage();
    }

    public final void sendUse(int id) {
        beginMessage((byte) 69);
        putInt(id);
        sendMessage();
    }

    /**
     * SendChoiceAction passes an item id and a pet id here. petId is written as a single
     * byte.
     */
    public final void sendPay(int itemId, int petId) {
        // Payload is the 4-byte item id followed by the one-byte pet id, 5 bytes in all.
        beginMessage((byte) 74);
        try {
            message.out.writeInt(itemId);
            message.out.writeByte(petId);
        } catch (Exception e) {
        }
        sendMessage();
    }

    public final void sendLevelUp(int level, byte type) {
        beginMessage((byte) 73);
        try {
            // level is written as a full 4-byte int, while type follows as one byte.
            message.out.writeInt(level);
            message.out.writeByte(type);
        } catch (Exception e) {
        }
        sendMessage();
    }

    /**
     * Unlike sendItemUse, the popup closes before sending. Only the low 8 bits of species.id and
     * mode are written.
     */
    public final void sendEquip(Species species, int mode) {
        Game.closePopup();
        beginMessage((byte) 71);
        try {
            message.out.writeByte(species.id);
            message.out.writeByte(mode);
        } catch (Exception e) {
        }
        sendMessage();
    }

    /**
     * sendAdd and sendRemove use the same layout as sendSell, a 4-byte id plus a one-byte count,
     * and differ only in opcode (72, 75).
     */
    public final void sendAdd(int id, int count) {
        beginMessage((byte) 72);
        try {
            message.out.writeInt(id);
            message.out.writeByte(count);
        } catch (Exception e) {
        }
        sendMessage();
    }

    public final void sendRemove(int id, int count) {
        beginMessage((byte) 75);
        try {
            message.out.writeInt(id);
            message.out.writeByte(count);
        } catch (Exception e) {
        }
        sendMessage();
    }
}
