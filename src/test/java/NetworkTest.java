/*
 * Calls each ServerClient send method once and checks the frames in call order, one frame for each
 * call. sendRequest's 20 goes out as 00 00 00 14. sendBuyItem's 70000 (0x11170) goes out as its
 * low two bytes, 11 70, and sendPay's 300 as the single byte 2c.
 */
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import org.junit.Test;

public class NetworkTest extends PlayerTest {
    @Test
    public void eachLayoutGoesOutAsOneFrame() throws IOException {
        ServerClient client = ServerClient.getInstance();
        client.sendBuy((short) 120);
        assertEquals(Texts.loadingText, Overlay.text);
        client.sendLeave();
        client.sendRequest(20);
        client.sendItemUse((short) 120, (byte) 3, 2);
        client.sendTrade(5, 1, 2);
        client.sendBuyItem(5, 1, 70000);
        client.sendPay(120, 300);
        client.sendEquip(PetCatalog.getSpecies(2), 1);
        ActionService.getInstance().changeScene(1, 7);
        assertFrames("54: 00 78", "55:", "61: 00 00 00 14", "62: 00 78 03 02", "64: 00 00 00 05 01 02", "65: 00 00 00 05 01 11 70",
                "74: 00 00 00 78 2c", "71: 02 01", "80: 00 00 00 01 00 00 00 07");
    }
}
