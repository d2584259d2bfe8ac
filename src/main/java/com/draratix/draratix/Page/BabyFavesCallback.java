/*
 * Pushes the favourite-games list from a FavGames response into the BabyFaves adapter.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.FavGames;
import com.draratix.draratix.utils.JsonCallback;

class BabyFavesCallback extends JsonCallback<FavGames> {
    final BabyFaves faves;

    BabyFavesCallback(BabyFaves faves2) {
        this.faves = faves2;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, FavGames favGames) {
        super.onSuccess(response, favGames);
        // A null response, a result that is not ok, or an adapter not yet created is ignored, so
        // the list keeps its previous games.
        if (favGames != null && favGames.isOk() && this.faves.adapter != null) {
            this.faves.adapter.setGames(favGames.getData().getGames());
        }
    }
}
