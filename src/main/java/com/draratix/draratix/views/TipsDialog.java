/*
 * Builds a themed dialog that pages through tips held in two parallel arrays, titles and
 * titleNames. Build shows entry 0 and wires a close button plus right and left areas that step
 * forward and back. The builder's index and title views are shared state that both step handlers
 * read and change, so the builder must outlive the dialog and should not be reused while it is
 * open.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

public class TipsDialog extends Dialog {
    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Must be set and non-empty before build, which reads element 0.
         */
        String titles[];
        /**
         * Must be at least as long as titles, since the step handlers index both arrays with the
         * same position bounded by titles' length.
         */
        String titleNames[];
        /**
         * Starts at 1 because entry 0 is already on screen, so the first forward tap shows entry
         * 1.
         */
        int index = 1;
        private RelativeLayout leftLayout;
        private RelativeLayout rightLayout;
        private Button closeButton;
        private TextView titleLabel;
        TextView titleView;
        TextView titleNameView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitles(
                String titles[]) {
            this.titles = titles;
            return this;
        }

        public Builder setTitleNames(String titleNames[]){
            this.titleNames = titleNames;
            return this;
        }

        public TipsDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TipsDialog dialog = new TipsDialog(context, R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.tipsdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            leftLayout = (RelativeLayout) layout.findViewById(R.id.left);
            rightLayout = (RelativeLayout) layout.findViewById(R.id.right);
            closeButton = (Button) layout.findViewById(R.id.close_btn);
            closeButton.setOnClickListener(new TipsCloseListener(this, dialog));
            titleLabel = (TextView) layout.findViewById(R.id.textView);
            titleView = (TextView) layout.findViewById(R.id.title);
            titleNameView = (TextView) layout.findViewById(R.id.title_name);
            // Shows the first tip; with a null or empty array this throws before the dialog is
            // returned.
            titleView.setText(titles[0]);
            titleNameView.setText(titleNames[0]);
            // The heading is fixed text and does not come from either array.
            titleLabel.setText("小提示");


            // The right area steps forward and the left area steps back, both through the shared
            // index.
            rightLayout.setOnClickListener(new TipsNextListener(this));

            leftLayout.setOnClickListener(new TipsPrevListener(this));

            return dialog;
        }
    }
}
