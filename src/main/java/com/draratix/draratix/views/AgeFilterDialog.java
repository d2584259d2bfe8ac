/*
 * Builds a dialog that offers three age ranges, each shown as a formatted string with part of it
 * colored. The builder stores the context and a selection callback. create() inflates the layout,
 * fills the three text views and attaches a separate click object to each row layout. Each click
 * object gets this builder and the dialog.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

public class AgeFilterDialog extends Dialog {

    public AgeFilterDialog(@NonNull Context context) {
        super(context);
    }

    public AgeFilterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class AgeFilterDialogBuilder {

        private Context mContext;
        /**
         * Package-private rather than private, so other classes in this package that receive this
         * builder, such as the row click objects, can read it.
         */
        OnAgeSelectListener mListener;


        private TextView mAge2Text;
        private TextView mAge3Text;
        private TextView mAge5Text;

        private LinearLayout mAge2Layout;
        private LinearLayout mAge3Layout;
        private LinearLayout mAge5Layout;

        private LayoutInflater mInflater;

        public AgeFilterDialogBuilder(Context context){
            this.mContext = context;
        }

        public AgeFilterDialogBuilder setListener(OnAgeSelectListener listener){
            this.mListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and a new dialog, and overwrites the builder's view
         * fields with the new views.
         */
        public AgeFilterDialog create(){

            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AgeFilterDialog dialog = new AgeFilterDialog(mContext, R.style.AlertDialogStyle);
            View layout = mInflater.inflate(R.layout.age_fliter_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mAge2Text = (TextView)layout.findViewById(R.id.age_filter_2);
            mAge3Text = (TextView)layout.findViewById(R.id.age_filter_3);
            mAge5Text = (TextView)layout.findViewById(R.id.age_filter_5);

            // One format resource serves all three rows; only the inserted range label differs.
            String format = mContext.getResources().getString(R.string.str_baby_age_for_dialog);

            String value1 = String.format(format, "2-3");
            String value2 = String.format(format, "3-5");
            String value3 = String.format(format, "5-7");

            SpannableStringBuilder style1 = new SpannableStringBuilder(value1);
            // The colored span always covers characters 2, 3 and 4 of the formatted text, whatever
            // the format string holds. Editing the resource therefore shifts which characters are
            // colored, and a result shorter than five characters makes setSpan throw.
            // EXCLUSIVE_INCLUSIVE lets text appended at the span's end take the color.
            style1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.installcompletebg)),2,5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mAge2Text.setText(style1);

            SpannableStringBuilder style2 = new SpannableStringBuilder(value2);
            style2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.installcompletebg)),2,5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mAge3Text.setText(style2);

            SpannableStringBuilder style3 = new SpannableStringBuilder(value3);
            style3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.installcompletebg)),2,5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mAge5Text.setText(style3);


            mAge2Layout = (LinearLayout)layout.findViewById(R.id.llAge2);
            mAge3Layout = (LinearLayout)layout.findViewById(R.id.llAge3);
            mAge5Layout = (LinearLayout)layout.findViewById(R.id.llAge5);

            // Clicks are taken by the whole row layout rather than the text view, and each click
            // object gets this builder and the dialog it belongs to.
            mAge2Layout.setOnClickListener(new AgeOption2Listener(this, dialog));
            mAge3Layout.setOnClickListener(new AgeOption3Listener(this, dialog));
            mAge5Layout.setOnClickListener(new AgeOption5Listener(this,dialog));
            return dialog;
        }

        public interface OnAgeSelectListener{
            public void onAgeSelected(String age);
        }
    }
}
