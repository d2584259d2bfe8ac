/*
 * Saves install states through GameManager out of slot order and checks that queryInstallStates
 * returns them sorted by slot. The test then replaces slot 1, clears slot 3 and closes the Realm
 * from CommonUtils.getRealm. It checks the reread list and GameManager.isGameInstalled.
 */
package com.draratix.draratix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draratix.draratix.model.GameInstallState;

import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local data rules the jobs rest on, through the app's own savers and CommonUtils.getRealm();
 * the login, record and talent paths are in Page.NetworkTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {

    /**
     * Keeps the query's order, which is what the assertions compare.
     */
    private static List<String> names(RealmResults<GameInstallState> states) {
        List<String> out = new ArrayList<>();
        for (GameInstallState state : states) out.add(state.getGameName());
        return out;
    }

    @Test
    public void installStatesAreReplacedAndReadInSlotOrder() {
        GameManager games = new GameManager();
        List<GameInstallState> slots = new ArrayList<>();
        // as InstallStateReader hands them on, here out of slot order
        for (int i : new int[]{2, 0, 3, 1}) slots.add(new GameInstallState("GAME" + i, null, i));
        // Saved in the order 2, 0, 3, 1, so the sorted result shows the query orders by slot
        // rather than by insertion.
        games.saveInstallStates(slots);
        assertEquals(Arrays.asList("GAME0", "GAME1", "GAME2", "GAME3"), names(games.queryInstallStates()));

        games.updateInstallState(new GameInstallState("NEWGAME", null, 1));
        // The cleared slot keeps its row and reads back with the name "null", not as a missing
        // entry.
        games.clearInstallState(new GameInstallState("GAME3", null, 3));
        // The reread that follows must still work after this shared Realm is closed.
        CommonUtils.getRealm().close();
        assertEquals(Arrays.asList("GAME0", "NEWGAME", "GAME2", "null"), names(games.queryInstallStates()));
        // NEWGAME now holds slot 1, so GAME1 is no longer found as installed.
        assertTrue(GameManager.isGameInstalled("NEWGAME"));
        assertFalse(GameManager.isGameInstalled("GAME1"));
    }
}
