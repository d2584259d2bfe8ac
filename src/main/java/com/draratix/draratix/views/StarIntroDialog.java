/*
 * Builds a themed intro dialog with a fixed 310 by 298 dp content area, converted to pixels
 * through DisplayUtils. Build also opens the "first_pref" preferences and gets an editor, which
 * the dismiss handler uses to record that the intro has been seen. No write happens until the
 * dialog is dismissed.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.DisplayUtils;

public class StarIntroDialog extends Dialog {

    public StarIntroDialog(@NonNull Context context) {
        super(context);
    }

    public StarIntroDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private SharedPreferences preferences;
        private LayoutInflater inflater;
        private static final String PREF_NAME = "first_pref";


        public Builder(Context context){
            this.context = context;
        }

        public StarIntroDialog build(){
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final StarIntroDialog dialog = new StarIntroDialog(context, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.star_introdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(DisplayUtils.dpToPx(context, 310.0F), DisplayUtils.dpToPx(context, 298.0F)));
            // MODE_PRIVATE is a static constant read through the instance, so the file is private
            // to the app.
            preferences = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = preferences.edit();
            // The editor is created now but only written and committed when the dialog is
            // dismissed.
            dialog.setOnDismissListener(new StarIntroDismissListener(Builder.this, editor));
            return dialog;
        }
    }
}
