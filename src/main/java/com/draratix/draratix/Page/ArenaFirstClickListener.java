/*
 * Saves the guide dialog's checkbox as the isfirstinarena preference, inverted: a checked box
 * stores false and an unchecked box stores true, each written at once with commit.
 */
package com.draratix.draratix.Page;

import android.content.SharedPreferences;
import android.view.View;

class ArenaFirstClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final ArenaActivity.GuideDialog.ArenaSettingsItem holder;

    ArenaFirstClickListener(ArenaActivity.GuideDialog.ArenaSettingsItem holder2, SharedPreferences.Editor editor2) {
        this.holder = holder2;
        this.editor = editor2;
    }

    @Override
    public void onClick(View v) {
        // The holder's checked flag is refreshed from the box before the branch reads it.
        this.holder.checked = this.holder.checkBox.isChecked();
        if (this.holder.checked) {
            this.editor.putBoolean("isfirstinarena", false);
            this.editor.commit();
            return;
        }
        this.editor.putBoolean("isfirstinarena", true);
        this.editor.commit();
    }
}
