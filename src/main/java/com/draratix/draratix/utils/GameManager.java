/*
 * Process-wide singleton that keeps the locally stored game install slots in Realm, together with
 * the matching package details fetched from the server. Slot changes go through updateInstallState
 * or clearInstallState, which edit the in-memory list and pass it to saveInstallStates. That call
 * rewrites every stored record and then calls fetchInstalledPackages. The fetch sends the stored
 * package names in one query string; on completion, PackageListCallback and PackageListParser
 * replace packages and post sticky events. Completion, failure and the no-slots case all set
 * AppConfig.packageListLoaded and post RefreshEvent.
 */
package com.draratix.draratix.utils;

import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.model.GameInstallState;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class GameManager {
    private static GameManager instance;
    /**
     * Package-private so PackageListParser can replace the whole list after a fetch; it is
     * separate from the packages inside gameInfos.
     */
    List<GameInfos.DataEntity.PackageEntity> packages = new ArrayList<>();
    /**
     * Starts empty and is only assigned by saveInstallStates, so an update before the first save
     * builds on an empty list rather than on the stored records.
     */
    private List<GameInstallState> installStates = new ArrayList<>();
    private String pendingName = null;
    private GameInfos gameInfos;

    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    public GameInfos getGameInfos() {
        return gameInfos;
    }

    public void setGameInfos(GameInfos gameInfos) {
        this.gameInfos = gameInfos;
    }

    public List<GameInfos.DataEntity.PackageEntity> getPackageList() {
        return gameInfos == null ? null : gameInfos.data.packageX;
    }

    public List<GameInfos.DataEntity.PackageEntity> getPackages() {
        // An empty list starts an asynchronous fetch and is returned as is; the fetched list later
        // replaces the field, so this returned reference does not receive it.
        if (packages.size() == 0) {
            fetchInstalledPackages(-1);
        }
        return packages;
    }

    /**
     * Returns the position of the first slot whose name matches no packagename in allPackages;
     * slots a, b, c with packages a, c give 1. It also returns 0 when the slot list is empty or
     * every slot matches.
     */
    public int findFirstUninstalledIndex(RealmResults<GameInstallState> gameInstallStates, List<GameInfos.DataEntity.PackageEntity> allPackages) {
        if (gameInstallStates.size() > 0) {
            outer:
            for (int x = 0; x < gameInstallStates.size(); x++) {
                for (GameInfos.DataEntity.PackageEntity json : allPackages) {
                    if (json.packagename.equals(gameInstallStates.get(x).getGameName())) {
                        continue outer;
                    }
                }
                return x;
            }
        }
        return 0;
    }

    public RealmResults<GameInstallState> queryInstallStates() {
        return CommonUtils.getRealm().where(GameInstallState.class).findAllSorted("position");
    }

    public static boolean isGameInstalled(String pkg) {
        GameInstallState state = CommonUtils.getRealm().where(GameInstallState.class).equalTo("gameName", pkg).findFirst();
        return state != null;
    }

    public void saveInstallStates(List<GameInstallState> states) {
        installStates = states;
        CommonUtils.getRealm().executeTransaction(new SaveInstallStatesTransaction(this, states));
    }

    public void updateInstallState(GameInstallState state) {
        if (installStates != null) {
            List<GameInstallState> states = installStates;
            boolean transform = false;
            for (GameInstallState s : states) {
                // Slots with position -1 never match, so a state with that position is always
                // appended as a new entry.
                if (s.getPosition() != -1 && s.getPosition() == state.getPosition()) {
                    s.setGameName(state.getGameName());
                    transform = true;
                    break;
                }
            }
            if (!transform) {
                GameInstallState newState = new GameInstallState();
                newState.setGameName(state.getGameName());
                newState.setPosition(state.getPosition());
                // A copy is added rather than the argument itself.
                states.add(newState);
            }

            saveInstallStates(states);
        }
    }

    public void clearInstallState(GameInstallState state) {
        if (installStates != null) {
            List<GameInstallState> states = installStates;
            boolean transform = false;
            for (GameInstallState s : states) {
                if (s.getPosition() != -1 && s.getPosition() == state.getPosition()) {
                    // Stores the four-character string "null", not a null reference, so the slot
                    // stays and that name is still sent in the next fetch query.
                    s.setGameName("null");
                    transform = true;
                    break;
                }
            }
            if (transform) {
                saveInstallStates(states);
            }
        }
    }


    public void fetchInstalledPackages(final int index) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://api.example/tp/index.php/admin/IndexApi/").append("getPackageByPacName");
        RealmResults<GameInstallState> gameInstallStates = queryInstallStates();
        if (gameInstallStates.size() > 0) {
            for (int x = 0; x < gameInstallStates.size(); x++) {
                // Builds pkg1..pkgN in position order; two slots named a and b give ?pkg1=a&pkg2=b
                // after the endpoint path.
                if (x == 0) {
                    urlBuilder.append("?pkg").append(x + 1).append("=").append(gameInstallStates.get(x).getGameName());
                } else {
                    urlBuilder.append("&pkg").append(x + 1).append("=").append(gameInstallStates.get(x).getGameName());
                }
            }
            DebugLog.logDebug("获取已安装游戏列表的url：" + urlBuilder);
            HttpUtils.request(urlBuilder.toString(), new PackageListCallback(this, index));
        } else {
            // With no stored slots there is nothing to fetch, so completion is signalled at once.
            AppConfig.packageListLoaded = true;
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RefreshEvent());
        }
    }

    public void clearPackages() {
        // A new list is assigned instead of clearing, so lists already returned by getPackages
        // keep their content.
        packages = new ArrayList<>();
    }

    public int findFirstMissingPackageIndex() {
        RealmResults<GameInstallState> states = queryInstallStates();
        if (states.size() > 0) {
            outer:
            for (int x = 0; x < states.size(); x++) {
                // With no packages loaded yet, the first slot counts as missing, so the result is
                // 0.
                if (packages.size() > 0) {
                    for (GameInfos.DataEntity.PackageEntity packageX : packages) {
                        if (packageX.packagename.equals(states.get(x).getGameName())) {
                            continue outer;
                        }
                    }
                    return x;
                } else {
                    return x;
                }
            }
        }
        return 0;
    }


    /**
     * Marker posted sticky whenever a package-list load ends, whatever the outcome.
     */
    public static class RefreshEvent {
    }
}
