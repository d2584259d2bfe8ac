/*
 * Saves the zodiac index, constellation index, result text and age as the one MainPagePetInfo
 * record, inside a Realm write transaction.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.MainPagePetInfo;

class ConstellationRealmTransaction implements io.realm.Realm.Transaction {
    private final ConstellationActivity activity;
    private final int zodiacIndex;
    private final int constellationIndex;
    private final String result;
    private final int age;

    ConstellationRealmTransaction(ConstellationActivity activity, int zodiacIndex, int constellationIndex, String result, int age) {
        this.activity = activity;
        this.zodiacIndex = zodiacIndex;
        this.constellationIndex = constellationIndex;
        this.result = result;
        this.age = age;
    }

    @Override
    public void execute(io.realm.Realm realmInstance) {
        // Readers take the first pet info, so the earlier choice is dropped before saving this one.
        realmInstance.delete(MainPagePetInfo.class);
        // createObject returns a managed object, so each setter below writes straight into the
        // open transaction. All of these writes, together with the delete above, commit at once,
        // or are cancelled if execute throws.
        MainPagePetInfo realmResults =
                realmInstance.createObject(MainPagePetInfo.class);

        realmResults.setZodiacIndex(zodiacIndex);
        realmResults.setConstellationIndex(constellationIndex);
        realmResults.setResult(result);
        realmResults.setAge(age);
    }
}
