package io.realm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;
import com.draratix.draratix.model.MyMigration;
import com.draratix.draratix.model.UserLockInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.RealmObjectProxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmStandInTest {

    private RealmConfiguration config;
    private Realm realm;

    @Before
    public void open() {
        // The configuration CommonUtils.getRealm() builds.
        config = new RealmConfiguration.Builder().migration(new MyMigration(2)).schemaVersion(2L).build();
        realm = Realm.getInstance(config);
    }

    @After
    public void close() {
        realm.close();
    }

    private static UserLockInfo lock(String userId, byte... data) {
        UserLockInfo info = new UserLockInfo();
        info.setUserId(userId);
        info.setLockData(data);
        return info;
    }

    @Test
    public void savedObjectsReadBackThroughProxiesAndPrimaryKeysReplaceRows() {
        assertEquals(realm, Realm.getInstance(config));
        realm.beginTransaction();
        realm.insertOrUpdate(lock("u1", (byte) 1));
        realm.insertOrUpdate(lock("u2", (byte) 2));
        realm.insertOrUpdate(lock("u1", (byte) 9, (byte) 9));
        realm.copyToRealmOrUpdate(new DownloadedGame("pkg.a", "1.0", 1, 11L));
        realm.copyToRealmOrUpdate(new DownloadedGame("pkg.a", "2.0", 3, 12L));
        realm.commitTransaction();

        assertEquals(2, realm.where(UserLockInfo.class).findAll().size());
        UserLockInfo found = realm.where(UserLockInfo.class).equalTo("userId", "u1").findFirst();
        assertTrue(found instanceof RealmObjectProxy);
        assertArrayEquals(new byte[]{9, 9}, found.getLockData());
        assertEquals("u2", realm.where(UserLockInfo.class).notEqualTo("userId", "u1").findFirst().getUserId());
        assertNull(realm.where(UserLockInfo.class).equalTo("userId", "u3").findFirst());

        DownloadedGame game = realm.where(DownloadedGame.class).findFirst();
        assertEquals(1, realm.where(DownloadedGame.class).findAll().size());
        assertEquals("2.0", game.getVersion());
        assertEquals(3, realm.where(DownloadedGame.class).equalTo("state", 3).findFirst().getState());

        realm.beginTransaction();
        game.setState(5);
        realm.commitTransaction();
        assertEquals(5, realm.where(DownloadedGame.class).equalTo("packageName", "pkg.a").findFirst().getState());
        DownloadedGame detached = realm.copyFromRealm(game);
        assertFalse(RealmObject.isManaged(detached));
        assertEquals("pkg.a", detached.getPackageName());
    }

    @Test
    public void listFieldsKeepTheirItems() {
        realm.beginTransaction();
        // As TalentInfoCallback fills a detail: created objects, added to the created list.
        GiftDetail created = realm.createObject(GiftDetail.class);
        created.realmSet$name("基础数据");
        GiftDetailInfo info = realm.createObject(GiftDetailInfo.class);
        info.realmSet$title("身高");
        info.realmSet$value(7);
        created.realmGet$giftDetailInfos().add(info);
        // A plain detail with a plain list is copied in whole.
        RealmList<GiftDetailInfo> infos = new RealmList<GiftDetailInfo>();
        infos.add(new GiftDetailInfo("a", 1));
        infos.add(new GiftDetailInfo("b", 2));
        realm.copyToRealm(new GiftDetail("other", 3, infos));
        realm.commitTransaction();

        GiftDetail first = realm.where(GiftDetail.class).equalTo("name", "基础数据").findFirst();
        RealmList<GiftDetailInfo> firstInfos = first.realmGet$giftDetailInfos();
        assertEquals(1, firstInfos.size());
        assertEquals("身高", firstInfos.get(0).realmGet$title());
        RealmList<GiftDetailInfo> copied = realm.where(GiftDetail.class).equalTo("value", 3).findFirst().realmGet$giftDetailInfos();
        assertEquals(2, copied.size());
        assertEquals(2, copied.get(1).realmGet$value());
        assertEquals(3, realm.where(GiftDetailInfo.class).findAll().size());

        // Deleting an item takes it out of the list that links it.
        realm.beginTransaction();
        copied.get(0).deleteFromRealm();
        realm.commitTransaction();
        assertEquals(1, copied.size());
        assertEquals("b", copied.get(0).realmGet$title());
    }

    @Test
    public void resultsSortAndDelete() {
        realm.beginTransaction();
        for (int i = 0; i < 4; i++) {
            // As SaveInstallStatesTransaction stores a state: its hashCode is its key.
            GameInstallState state = new GameInstallState("game" + i, "1", (i * 3) % 4);
            state.setHash(state.hashCode());
            realm.copyToRealm(state);
        }
        realm.commitTransaction();

        RealmResults<GameInstallState> sorted = realm.where(GameInstallState.class).findAllSorted("position");
        assertEquals("game0", sorted.get(0).getGameName());
        assertEquals("game1", sorted.get(3).getGameName());
        RealmResults<GameInstallState> descending = sorted.sort("gameName", Sort.DESCENDING);
        assertEquals("game3", descending.get(0).getGameName());

        realm.beginTransaction();
        descending.deleteFromRealm(0);
        realm.commitTransaction();
        assertEquals(3, descending.size());
        assertEquals(3, sorted.size());
        assertNull(realm.where(GameInstallState.class).equalTo("gameName", "game3").findFirst());

        realm.beginTransaction();
        assertTrue(realm.where(GameInstallState.class).equalTo("version", "1").findAll().deleteAllFromRealm());
        realm.copyToRealm(lock("u1"));
        realm.delete(UserLockInfo.class);
        realm.commitTransaction();
        assertEquals(0, realm.where(GameInstallState.class).findAll().size());
        assertEquals(0, realm.where(UserLockInfo.class).findAll().size());
    }

    @Test
    public void committedDataSurvivesCloseAndReopen() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.copyToRealm(lock("kept", (byte) 4));
            }
        });
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    r.copyToRealm(lock("dropped"));
                    throw new IllegalStateException("fails");
                }
            });
            fail();
        } catch (IllegalStateException expected) {
        }
        realm.beginTransaction();
        realm.copyToRealm(lock("cancelled"));
        realm.cancelTransaction();
        realm.close();

        realm = Realm.getInstance(config);
        assertEquals(1, realm.where(UserLockInfo.class).findAll().size());
        assertArrayEquals(new byte[]{4}, realm.where(UserLockInfo.class).findFirst().getLockData());
        realm.close();

        // A newer schema version needs a migration; an older one is refused.
        try {
            Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(3L).build());
            fail();
        } catch (RealmMigrationNeededException expected) {
        }
        try {
            Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(1L).build());
            fail();
        } catch (IllegalArgumentException expected) {
        }
        realm = Realm.getInstance(config);
        assertEquals("kept", realm.where(UserLockInfo.class).findFirst().getUserId());
    }

    @Test
    public void asyncTransactionReportsOnTheCallersLooper() {
        final int[] calls = new int[2];
        final Throwable[] error = new Throwable[1];
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.copyToRealm(lock("async"));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                calls[0]++;
            }
        });
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                r.copyToRealm(lock("async"));
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                calls[1]++;
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        assertTrue(error[0] != null);
        assertEquals(1, realm.where(UserLockInfo.class).findAll().size());
    }
}
