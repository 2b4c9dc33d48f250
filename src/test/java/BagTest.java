/*
 * Drives the bag and the shop through key presses and taps, then checks the info lines, the chosen
 * slots, bag counts and the frames read from the local server socket. Each test begins from the
 * starting state that PlayerTest restores, in which item 101 holds 3. Static lists that the
 * starting state does not reset are undone by the test that changes them. A trailing quit, read
 * back as "60:", proves that no other frame was sent before it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class BagTest extends PlayerTest {
    /**
     * Bag rows follow the fixed items, so row counts from the first bag entry. Element 1 of the
     * info is the count text.
     */
    static String countShown(int row) {
        Inventory.getInstance().open(10, Inventory.getFixedItems().size() + row);
        return (String) ItemListScreen.info.elementAt(1);
    }

    /**
     * Quit is sent last so that reading "60:" as the very next frame shows the alert path sent
     * nothing to the server.
     */
    static void assertShopOpenWithAlert() throws IOException {
        assertTrue(Overlay.visible);
        assertTrue(ItemListScreen.getInstance().entries.elementAt(0) instanceof ItemEntry);
        ServerClient.getInstance().sendQuit();
        assertFrames("60:");
    }

    @Test
    public void bagShowsItsItemsAndOffersUseAndSlots() throws IOException {
        press(FIRE);
        choose(0);
        assertSame(ItemListScreen.getInstance(), Game.currentScreen);
        int fixed = Inventory.getFixedItems().size();
        assertEquals(fixed + 4, ItemListScreen.getInstance().entries.size());
        for (int i = 0; i < fixed; i++) {
            press(RIGHT);
        }
        assertEquals(Arrays.asList(Inventory.getItemInfo(101).description, Texts.countLabel + 3), ItemListScreen.info);
        press(FIRE);
        assertTrue(ItemListScreen.dialogOpen);
        assertEquals(101, Inventory.selectedItemId);
        choose(1);
        assertEquals(101, PrimaryChoice.selectedId);
        choose(2);
        assertEquals(101, SecondaryChoice.selectedId);
        choose(0);
        // Use sends 62 with item 101 as the two bytes 00 65, then 01 01.
        assertFrames("62: 00 65 01 01");
        assertFalse(ItemListScreen.dialogOpen);
        assertNull(menu());
    }

    @Test
    public void shownCountLeavesOutTheReservedOfItsCategory() {
        // Row 0 is item 101, which holds 3 in the bag, so one reserved copy in list 0 leaves 2
        // shown.
        Inventory.reservedItems[0].addElement(bag(101));
        Inventory.reservedItems[1].addElement(bag(102));
        Inventory.reservedItems[1].addElement(bag(102));
        try {
            assertEquals(Texts.countLabel + 2, countShown(0));
            assertEquals(Texts.countLabel + 0, countShown(1));
            assertEquals(Texts.countLabel + 1, countShown(2));
        } finally {
            // reservedItems is static and startingState does not clear it, so it is emptied here
            // even when an assertion fails.
            Inventory.reservedItems[0].removeAllElements();
            Inventory.reservedItems[1].removeAllElements();
        }
    }

    @Test
    public void feedingGivesOneMatchingFoodOrAlertsAndOpensTheShop() throws IOException {
        InventoryEntry second = new InventoryEntry(101, 1);
        Inventory.items.addElement(second);
        Inventory.getInstance().open(10, -1);
        press(FIRE);
        // Frame 74 carries the item as a four-byte int (101 = 00 00 00 65), then 07. Only the
        // first entry of 101 drops from 3 to 2, and the added entry keeps its 1.
        assertFrames("74: 00 00 00 65 07");
        assertEquals(2, bag(101).count);
        assertEquals(1, second.count);
        Inventory.items.removeElement(second);
        assertFalse(GameWorld.pet.hungry);
        GameWorld.pet.species = 2;
        press(FIRE);
        // With species 2 the food sent becomes 102 (66), so the food follows the pet's species.
        assertFrames("74: 00 00 00 66 07");
        GameWorld.pet.species = 1;
        bag(101).count = 0;
        press(FIRE);
        assertShopOpenWithAlert();
    }

    @Test
    public void medicineGivesOneOrAlertsAndOpensTheShop() throws IOException {
        Inventory.getInstance().open(10, 1);
        press(FIRE);
        assertFrames("74: 00 00 00 78 07");
        assertEquals(0, bag(120).count);
        Inventory.items.removeElement(bag(120));
        // With the medicine entry removed, this press finds none to give.
        press(FIRE);
        assertShopOpenWithAlert();
    }

    @Test
    public void giveEquipAndFoodChoicesReachTheServer() throws IOException {
        Inventory.selectedItemId = 130;
        Inventory.getInstance().open(10, 2);
        press(FIRE, RIGHT, FIRE, RIGHT, FIRE, RIGHT, FIRE);
        // Each RIGHT moves to the next action. Give sends 130 (82), the two equips send 71 with
        // species 1 and slots 1 and 2, and the last action sends food 101.
        assertFrames("74: 00 00 00 82 07", "71: 01 01", "71: 01 02", "74: 00 00 00 65 07");
        assertEquals(2, bag(101).count);
        NothingGameMidlet.profile.status = 2;
        // With status 2 this press sends no frame, which the quit frame below proves.
        press(FIRE);
        ServerClient.getInstance().sendQuit();
        assertFrames("60:");
    }

    @Test
    public void shopShowsNamePriceOwnerAndBuys() throws IOException {
        press(FIRE);
        // Entry 4 of the map's context menu is the buy entry, which opens the shop list.
        choose(4);
        press(RIGHT);
        assertEquals(Arrays.asList(Texts.nameLabel + Texts.itemNames[1], Texts.priceLabel + "3" + Texts.priceSuffix,
                Texts.ownerLabel + Texts.profileName), ItemListScreen.info);
        press(FIRE);
        assertTrue(ItemListScreen.dialogOpen);
        choose(0);
        // Buying sends 62 with item 102 (00 66), then 01 02.
        assertFrames("62: 00 66 01 02");
        assertFalse(ItemListScreen.dialogOpen);
    }
}
