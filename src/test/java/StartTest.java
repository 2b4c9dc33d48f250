/*
 * Checks the start list built at launch: the three places, then the new game entry. It also checks
 * the info lines of each place as the selection moves, and what choosing a place or the new game
 * does.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class StartTest extends PlayerTest {
    @Test
    public void startShowsThePlacesThenTheNewGame() {
        // firstEntries is taken once at startup, so this sees the list before any test changed it.
        assertEquals(Arrays.asList(GameWorld.places[0].name, GameWorld.places[1].name, GameWorld.places[2].name, Texts.newGameLabel),
                texts(firstEntries));
    }

    @Test
    public void movingShowsThePlaceAndChoosingOpensItsMap() {
        Launcher.getInstance().start();
        ShopItem first = GameWorld.places[0];
        assertEquals(Arrays.asList(Texts.tierTwentyPrefix + first.name, first.amounts[0] + "/" + first.amounts[1],
                Texts.valueLabels[0] + first.value, Texts.ownerLabel + Texts.profileName), ItemListScreen.info);
        press(RIGHT);
        assertEquals(Texts.tierTenPrefix + GameWorld.places[1].name, ItemListScreen.info.elementAt(0));
        press(RIGHT);
        // Each place gets its own prefix: tierTenPrefix for places[1] and none for places[2].
        assertEquals(GameWorld.places[2].name, ItemListScreen.info.elementAt(0));
        press(FIRE);
        // Choosing a place opens the map whose number is that place's id.
        assertEquals(GameWorld.places[2].id, World.mapId);
        assertSame(MapScreen.instance, Game.currentScreen);
    }

    @Test
    public void newGameRestoresTheStartingState() {
        bag(101).count = 0;
        Settings.primaryToggle = true;
        Launcher.getInstance().start();
        press(RIGHT, RIGHT, RIGHT);
        assertTrue(ItemListScreen.info.isEmpty());
        press(FIRE);
        // Choosing the new game brings item 101 back to 3 and clears primaryToggle, which undoes
        // both changes made above.
        assertEquals(3, bag(101).count);
        assertFalse(Settings.primaryToggle);
        assertSame(MapScreen.instance, Game.currentScreen);
    }
}
