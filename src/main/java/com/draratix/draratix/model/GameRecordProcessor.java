/*
 * Reads Record rows from Realm and reshapes them for display. Rows are grouped by key into
 * GameRecord objects, and by day into HandsActsModel and GameRecordInDay lists. They are also
 * turned into one GameScoreBoard per game and day, and summed into achievement, star and play-time
 * totals. Most paths first pass the query result through purgeRecord, which drops rows whose day
 * string sorts before 2017 and rows whose toString() repeats an earlier one; processGamesFromRaw()
 * and getAchievementData skip that step. The one shared instance holds a key-to-GameRecord map:
 * processGamesFromRaw() builds it once and reuses it until cleanGamesCache nulls it, while
 * processGamesFromRaw(int) clears and refills the same map on every call.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.Page.GameScoreBoard;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.AppLog;

import io.realm.Sort;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class GameRecordProcessor {
    /**
     * Created on the first getInstance call and returned to every later caller, so the game map
     * below is shared by all of them.
     */
    private static GameRecordProcessor instance;
    /**
     * Key-to-GameRecord map filled by both processGamesFromRaw overloads; null means not built
     * yet, which makes the no-argument overload rebuild it.
     */
    HashMap<String, GameRecord> gameRecordHashMap;

    ArrayList<GamePackage> gamePackages;

    public static GameRecordProcessor getInstance() {
        if (instance == null) {
            instance = new GameRecordProcessor();
        }
        return instance;
    }



    /**
     * The next processGamesFromRaw() then queries and groups again into a new map; a caller still
     * holding the old map keeps that object, which this class no longer touches.
     */
    public void cleanGamesCache() {
        gameRecordHashMap = null;
    }

    /**
     * Returns the cached map when one exists; the query still runs on each call, but its rows are
     * only read while building. Rows are not purged here, so pre-2017 and repeated rows also join
     * their groups.
     */
    public HashMap<String, GameRecord> processGamesFromRaw() {
        HashMap<String, GameRecord> result;
        RealmResults<Record> records = CommonUtils.getRealm().where(Record.class).findAll();
        if (gameRecordHashMap == null) {

            gameRecordHashMap = new HashMap<String, GameRecord>();
            for (Record r : records) {
                String pgid = r.getKey();
                // Rows sharing getKey() fold into one GameRecord; the first row seeds it through
                // the constructor, and a group whose constructor dropped that row is not stored.
                if (gameRecordHashMap.containsKey(pgid))
                    gameRecordHashMap.get(pgid).addRecord(r);
                else {
                    GameRecord group = new GameRecord(r);//不存在，就创建一个新的
                    if (!group.getRecords().isEmpty()) gameRecordHashMap.put(pgid, group);
                }
            }
        }

        result = gameRecordHashMap;
        return result;
    }

    /**
     * Always rebuilds from the purged rows of the given dataType. Because it reuses the shared
     * map, a map returned earlier by either overload is emptied and refilled in place, and a later
     * processGamesFromRaw() returns this type-filtered content instead of all rows.
     */
    public HashMap<String, GameRecord> processGamesFromRaw(int recordType) {
        HashMap<String, GameRecord> result;
        RealmResults<Record> records = CommonUtils.getRealm().where(Record.class).equalTo("dataType",recordType).findAll();
        if (gameRecordHashMap == null) {
            gameRecordHashMap = new HashMap<String, GameRecord>();
        }
        else {
            gameRecordHashMap.clear();
        }
        ArrayList<Record> cleaned = purgeRecord(records);
        for (Record r:cleaned) {
            String pgid = r.getKey();
            if (gameRecordHashMap.containsKey(pgid))
                gameRecordHashMap.get(pgid).addRecord(r);
            else {
                GameRecord group = new GameRecord(r);//不存在，就创建一个新的
                // As in the no-argument overload, a GameRecord whose record list came out empty is
                // left out of the map.
                if (!group.getRecords().isEmpty()) gameRecordHashMap.put(pgid, group);
            }
        }


        result = gameRecordHashMap;
        return result;
    }

    /**
     * Returns null before any processGamesFromRaw call or after cleanGamesCache.
     */
    public HashMap<String, GameRecord> getGameRecords() {
        return gameRecordHashMap;
    }


    /**
     * Builds one HandsActsModel per day string from every purged record. Rows are sorted newest
     * first and LinkedHashMap keeps first-insertion order, so days appear in the order their
     * newest record is met.
     */
    public ArrayList<HandsActsModel> getHandsActs()
    {
        RealmResults<Record> results=
                CommonUtils.getRealm().where(Record.class).findAll()
                        .sort("timeStamp", Sort.DESCENDING);


        LinkedHashMap recordMap = new LinkedHashMap<String, HandsActsModel>();



        ArrayList<Record> cleaned = purgeRecord(results);
        for (Record r : cleaned) {
            String date=r.getDayString();
            if(recordMap.containsKey(date)){
                HandsActsModel model = (HandsActsModel) recordMap.get(date);
                model.addData(r);
            }
            else {
                // The first record of a day seeds the model through its constructor; later records
                // of that day go through addData.
                recordMap.put(date,new HandsActsModel(r,date));
            }
        }

        return new ArrayList<HandsActsModel>(recordMap.values());

    }


    /**
     * Same grouping as getHandsActs, but into GameRecordInDay objects, each constructed with its
     * day's newest record; the list follows the same newest-first day order.
     */
    public ArrayList<GameRecordInDay> getGameRecordInDays() {
        RealmResults<Record> results=
                CommonUtils.getRealm().where(Record.class).findAll()
                        .sort("timeStamp", Sort.DESCENDING);

        LinkedHashMap recordMap = new LinkedHashMap<String, GameRecordInDay>();

        GameRecordInDay gameRecord;

        ArrayList<Record> cleaned = purgeRecord(results);
        for (Record r : cleaned) {
            String date=r.getDayString();
            if(recordMap.containsKey(date)){
                gameRecord = (GameRecordInDay) recordMap.get(date);
                gameRecord.addRecord(r);
            }
            else {
                recordMap.put(date,new GameRecordInDay(date,r));
            }
        }
        return new ArrayList<GameRecordInDay>(recordMap.values());
    }

    /**
     * 新的游戏库记录过来时，清除一些冗余的数据，防止重复加载进记录列表
     */
    private ArrayList<Record> purgeRecord(RealmResults<Record> rawRecord) {
        ArrayList<Record> cleaned=new ArrayList<Record>();

        Set<String> allSet=new HashSet<String>();

        for(Record record:rawRecord) {
            // Compares the first four characters of the day string as text, so "2016" sorts before
            // "2017" and is dropped, while "2017" or later is kept. A day string shorter than four
            // characters would throw StringIndexOutOfBoundsException.
            if(record.getDayString().substring(0,4).compareTo("2017")<0)
            {
                AppLog.logToConsole("SKIP old date before 2017:"+record);
            }
            else {
                // HashSet.add returns false for a repeat, so two rows count as the same only when
                // their toString() forms match; the first one in query order is kept.
                boolean not_contain = allSet.add(record.toString());
                if (!not_contain)
                    AppLog.logToConsole("SKIP added record:" + record.getDayString() + ", " + record.getTimeStamp() + ",type:" + record.getDataType() + ", GID:" + (int) record.realmGet$GID());
                else
                    cleaned.add(record);
            }
        }

        return cleaned;
    }


    /**
     * Makes one GameScoreBoard per record key and day, in the order of the given list. Records
     * whose game info lookup returns null are skipped. Records of data types other than 1–4 still
     * create the board but add no entry.
     */
    public ArrayList<GameScoreBoard> getPlayScore(ArrayList<GameRecordInDay> gameRecordInDays){
        LinkedHashMap gameCache = new LinkedHashMap<String,GameScoreBoard >();

        // iterate through each game record item
        for (GameRecordInDay gd:gameRecordInDays) {
            for (Record r:gd.records) {
                // calculate hash key
                String key = r.getKey()+"<_>"+gd.getDayStr();

                // prepare gs for new score
                GameScoreBoard gs = (GameScoreBoard) gameCache.get(key);
                // A board is created only for the first record of a key/day pair and tagged with
                // the day; later records add entries to it.
                if (gs == null) {
                    GameInfos.DataEntity.PackageEntity.GameInfoEntity gameInfo = CommonUtils.getGameInfo(r);
                    if (gameInfo == null) {
                        AppLog.logInfo("Property is null!" + r);
                        continue;
                    }
                    gs = new GameScoreBoard(gameInfo.getGameName(), r, gameInfo.getGameIntro());
                    gs.setTag(gd.getDayStr());
                    gameCache.put(key, gs);
                }

                switch (r.realmGet$dataType()) {
                    // score record
                    case 1:
                        gs.addEntry(r.realmGet$dataType(), r.getDataAsScore());
                        break;
                    // duration record
                    case 2:
                        gs.addEntry(r.realmGet$dataType(), r.getPlayDuration());
                        break;
                    // achievement count
                    case 3:
                        gs.addEntry(r.realmGet$dataType(), r.getDataAsAwardCnt());
                        break;
                    // right and wrong count

                    case 4:
                        int right = r.getDataAsRight();
                        int wrong = r.getDataAsWrong();
                        // Right and wrong counts go under their own entry ids, 1<<14|1 = 16385 and
                        // 1<<14|2 = 16386, apart from the plain data types 1–3.
                        gs.addEntry(1 << 14 | 1, right);
                        gs.addEntry(1 << 14 | 2, wrong);
                        break;

                }
            }


        }
        return new ArrayList<GameScoreBoard>(gameCache.values());

    }





    /**
     * :成就数据的获取
     *
     * @return a mapping between achievement id and achievement count.
     */
    public HashMap<Integer, Integer> getAchievementData() {
        // Reads raw type-3 rows without purging and sums the counts per achievement id; for
        // example, two rows for id 9 with counts 2 and 5 map 9 to 7.
        RealmResults<Record> result = CommonUtils.getRealm().where(Record.class).equalTo("dataType", 3).findAll();
        HashMap<Integer, Integer> achievements = new HashMap<>();

        for (Record r : result) {
            Integer persedKey = r.getAchievementId();
            int dataCount = r.getAchievementCount();
            Integer pastCount = achievements.get(persedKey);
            if (pastCount == null) {
                achievements.put(persedKey, dataCount);
            } else {
                achievements.put(persedKey, pastCount + dataCount);
            }
        }

        return achievements;

    }

    /**
     * Adds getStarCount() of the purged type-5 rows that pass isTypeStarCount; the result is 0
     * when none do.
     */
    public int getAllGameStars() {

        int rs = 0;
        RealmResults<Record> result = CommonUtils.getRealm().where(Record.class).equalTo("dataType", 5).findAll();
        ArrayList<Record> records=purgeRecord(result);
        for (Record r : records) {
            if (r.isTypeStarCount()) {
                rs += r.getStarCount();
            }

        }

        return rs;
    }

    /**
     * Same sum as getAllGameStars, limited to one packageID and gID; packageID must not be null,
     * since equals is called on it.
     */
    public int getGameStars(String packageID,int gID) {

        int rs = 0;
        RealmResults<Record> result = CommonUtils.getRealm().where(Record.class).equalTo("dataType", 5).findAll();
        ArrayList<Record> records=purgeRecord(result);
        for (Record r : records) {
            if (packageID.equals(r.getPackageID())&&gID==r.getGID() &&r.isTypeStarCount()) {
                rs += r.getStarCount();
            }

        }

        return rs;
    }

    /**
     * Adds getPlayDuration() of purged duration records matching packageID and gID; returns 0 when
     * nothing matches and needs a non-null packageID.
     */
    public int getplayTime(String packageID, int gID) {
        int rs = 0;
        RealmResults<Record> result = CommonUtils.getRealm().where(Record.class).equalTo("dataType", 2).findAll();
        ArrayList<Record> records=purgeRecord(result);
        for (Record r : records) {
            if (packageID.equals(r.getPackageID())&&gID==r.getGID()) {
                rs += r.getPlayDuration();
            }

        }
        return rs;    }


    /**
     * Returns an empty list when no user is logged in or the user has no gift details. Otherwise
     * every info of each gift detail whose name equals the fixed label becomes a ProgressItem of
     * title, value and 0. Every detail name must be non-null, since equals is called on it.
     */
    public ArrayList<ProgressItem> getHandsItems() {
        ArrayList<ProgressItem> progressItems = new ArrayList<>();

        if (CommonUtils.isUserLoggedIn()) {
            RealmList<GiftDetail> giftDetails = CommonUtils.getCurrentUser().realmGet$giftDetails();
            if (giftDetails != null) {
                for (GiftDetail giftDetail : giftDetails) {
                    if (giftDetail.realmGet$name().equals("基础数据")) {
                        if (giftDetail.realmGet$giftDetailInfos() != null) {
                            for (GiftDetailInfo info : (RealmList<GiftDetailInfo>) giftDetail.realmGet$giftDetailInfos()) {
                                progressItems.add(new ProgressItem(info.realmGet$title(), info.realmGet$value(),0));
                            }
                        }
                    }
                }
            }
        }

        return progressItems;
    }
}
