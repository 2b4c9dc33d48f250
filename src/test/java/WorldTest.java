/*
 * Checks the map's two menus: the world menu opened by the left soft key and the context menu
 * opened by fire. It covers how their entries change with the map, the menu mode, the profile
 * state and the offers, and the frames each entry sends. It also checks saving and loading, the
 * name bubble shown on focus and its expiry, and the answer frame of a server dialog, both as a
 * popup and in touch mode.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class WorldTest extends PlayerTest {
    static String label(int i) {
        return ((MenuEntry) GameWorld.shortcuts.elementAt(i)).label;
    }

    static String offer(int i) {
        return ((MenuEntry) GameWorld.offers.elementAt(i)).label;
    }

    @Test
    public void worldMenuTogglesHelpsGoesAndCloses() throws IOException {
        press(LEFT_SOFT);
        assertEquals(8, menu().size());
        // Entry 4 of the world menu is shortcut 1.
        assertEquals(label(1), texts(menu()).get(4));
        String first = texts(menu()).get(0);
        String second = texts(menu()).get(1);
        choose(0);
        choose(1);
        assertTrue(Settings.primaryToggle && Settings.secondaryToggle);
        press(RIGHT_SOFT, LEFT_SOFT);
        // Reopening rebuilds the menu, and both of the first two labels now differ, so they follow
        // the two settings.
        assertFalse(first.equals(texts(menu()).get(0)) || second.equals(texts(menu()).get(1)));
        choose(2);
        assertTrue(Overlay.visible);
        press(FIRE);
        assertFalse(Overlay.visible);
        choose(3);
        // Entry 3 sends the same frame as changeScene(1, 0) and closes the menu.
        assertFrames("80: 00 00 00 01 00 00 00 00");
        assertNull(menu());
        World.mapId = 25;
        press(LEFT_SOFT);
        // On map 25 the world menu has two fewer entries: 6 instead of 8.
        assertEquals(6, menu().size());
        choose(3);
        assertNull(menu());
        press(LEFT_SOFT);
        choose(4);
        assertSame(ItemListScreen.getInstance(), Game.currentScreen);
        assertEquals(4, ItemListScreen.getInstance().entries.size());
        bag(101).count = 0;
        press(RIGHT_SOFT, LEFT_SOFT);
        choose(5);
        // After item 101 is zeroed, entry 5 of the reopened menu brings it back to 3 and closes
        // the menu.
        assertEquals(3, bag(101).count);
        assertNull(menu());
    }

    @Test
    public void contextMenuFollowsModeStateOffersAndFocus() throws IOException {
        press(FIRE);
        // In menu mode 0 the list ends with offer 0 alone.
        assertEquals(Arrays.asList(Texts.storageLabel, Texts.shareLabel, Texts.sellLabel, Texts.saveLabel, Texts.buyLabel, Texts.poseLabel,
                offer(0)), texts(menu()));
        choose(1);
        choose(2);
        choose(5);
        // Share, sell and pose send 61 with 20, 2 and 5, and the menu stays open between taps.
        assertFrames("61: 00 00 00 14", "61: 00 00 00 02", "61: 00 00 00 05");
        choose(6);
        // Offer 0 sends the same frame as sendBuy((short) 0) and shows the overlay.
        assertFrames("54: 00 00");
        assertTrue(Overlay.visible);
        press(FIRE, RIGHT_SOFT);
        Game.menuMode = 1;
        ((MenuEntry) GameWorld.offers.elementAt(1)).state = 0;
        // Offer 1's state is 0 only around this press. The list this press builds is checked after
        // the state is put back.
        press(FIRE);
        ((MenuEntry) GameWorld.offers.elementAt(1)).state = 1;
        // Mode 1 drops storage and save and adds both shortcuts and both offers.
        assertEquals(Arrays.asList(Texts.shareLabel, Texts.sellLabel, Texts.buyLabel, Texts.poseLabel, label(0), label(1), offer(0), offer(1)),
                texts(menu()));
        choose(5);
        // Entry 5 is shortcut 1, a type 2 item, so the scene frame ends with 1.
        assertFrames("80: 00 00 00 01 00 00 00 01");
        NothingGameMidlet.profile.state = 3;
        press(FIRE);
        // Profile state 3 keeps fire from opening the menu, while state -5 does not.
        assertNull(menu());
        NothingGameMidlet.profile.state = -5;
        press(FIRE);
        assertNotNull(menu());
        press(RIGHT_SOFT, RIGHT, RIGHT, FIRE);
        // With the menu closed, two RIGHT presses move the focus on, and fire sends 81 carrying
        // 2a.
        assertFrames("81: 00 00 00 2a");
        assertNull(menu());
    }

    @Test
    public void savedGameComesBackAtTheStart() {
        bag(101).count = 1;
        Settings.secondaryToggle = true;
        press(FIRE);
        choose(3);
        // Entry 3 of the context menu saves the game and shows savedText.
        assertEquals(Texts.savedText, Overlay.text);
        bag(101).count = 0;
        Settings.secondaryToggle = false;
        // load reads back the saved count and toggle, which undoes the changes made after saving.
        GameWorld.load();
        assertEquals(1, bag(101).count);
        assertTrue(Settings.secondaryToggle);
    }

    @Test
    public void focusShowsTheNameInABubbleThatExpires() {
        press(RIGHT);
        assertSame(GameWorld.pet, World.focusedObject);
        assertArrayEquals(new String[] {GameWorld.pet.name}, MapScreen.instance.bubble.lines);
        Image screen = Image.createImage(176, 208);
        // Painting 30 times is enough for the bubble to expire and be cleared.
        for (int i = 0; i < 30; i++) {
            MapScreen.instance.paint(screen.getGraphics());
        }
        assertNull(MapScreen.instance.bubble);
        SpeechBubble wrapped = new SpeechBubble(1, Texts.careLabels[4] + " " + Texts.careLabels[4] + " " + Texts.careLabels[4], (byte) 1);
        assertTrue(wrapped.lines.length > 1);
        // With 1 as its first argument, the first tick returns true; with -1, no tick in 100 does.
        assertTrue(wrapped.tick());
        SpeechBubble lasting = new SpeechBubble(-1, Texts.buyLabel, (byte) 0);
        for (int i = 0; i < 100; i++) {
            assertFalse(lasting.tick());
        }
    }

    @Test
    public void dialogAnswerSendsItsIdTypeAndIndex() throws IOException {
        String[] options = {Texts.buyLabel, Texts.sellLabel, Texts.poseLabel};
        MessageBox.show(9, (byte) 3, options, null);
        assertEquals(3, menu().size());
        press(DOWN, FIRE);
        // DOWN selects option 1. Frame 82 carries id 9 as an int, then type 3 and index 1 as two
        // bytes each.
        assertFrames("82: 00 00 00 09 00 03 00 01");
        assertNull(menu());
        TouchMenu.enabled = true;
        MessageBox.show(9, (byte) 3, options, null);
        // In touch mode the dialog goes to TouchMenu.list instead of the popup. Tapping row 2
        // answers with index 2 and hides that list.
        assertNull(menu());
        choose(2);
        assertFrames("82: 00 00 00 09 00 03 00 02");
        assertFalse(TouchMenu.list.visible);
    }
}
