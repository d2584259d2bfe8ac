package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.draratix.draratix.R;

/**
 * Builds a themed message dialog with an optional title, optional content and a confirm button
 * that closes it. The builder stores the title and content until build inflates the layout, fills
 * the texts, styles one character of the content and sizes the window. Each build makes a new
 * dialog, and the builder itself is kept by the confirm handler.
 */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private String title;
        private String content;
        public Context context;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.content = content;
            return this;
        }

        /**
         * Setters must run before this call; later changes to the builder do not reach a dialog
         * already built.
         */
        public MessageDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MessageDialog dialog = new MessageDialog(context,R.style.AlertDialogStyle);

            View layout = inflater.inflate(R.layout.alert_dialog, null);
            // Unlike the other dialogs here the layout wraps both width and height, though the
            // window width is still set below.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView titleView = (TextView) layout.findViewById(R.id.textView);
            TextView contentView = (TextView) layout.findViewById(R.id.content_tv);
            Button confirm = (Button) layout.findViewById(R.id.commit_btn);
            // The confirm handler dismisses this dialog instance and nothing else.
            confirm.setOnClickListener(new MessageDialogCommitListener(this, dialog));
            // A null title leaves the layout's own title text in place.
            if(title != null) {
                titleView.setText(title);
            }

            // A null content leaves the layout's own text and applies no spans.
            if(content != null){
                // Setting the plain text first lets the span builder start from the text exactly
                // as the view holds it.
                contentView.setText(content);
                // The spans cover [2, 3), the third character only, so the "7" in "ab7cd" is
                // recolored and resized. Content shorter than three characters gets no spans.
                SpannableStringBuilder builder = new SpannableStringBuilder(contentView.getText().toString());
                if (builder.length() >= 3) {
                    ForegroundColorSpan span = new ForegroundColorSpan(0xff8bdfd0);
                    builder.setSpan(span, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16,true);
                    builder.setSpan(sizeSpan, 2,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Replaces the plain text with the styled copy; if the content is shorter than
                // three characters this copy is just the plain text again.
                contentView.setText(builder);
            }

            // 设置弹出框宽度
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
            // Integer math keeps ten elevenths of the screen width, e.g. 1080 px gives 981 px.
            p.width = widthPixels * 10 / 11;//设置长度
            dialog.getWindow().setAttributes(p);

            return dialog;
        }
    }
}
