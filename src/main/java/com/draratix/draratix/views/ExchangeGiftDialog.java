package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.R;

public class ExchangeGiftDialog extends Dialog {

    public ExchangeGiftDialog(Context context) {
        super(context);
    }

    public ExchangeGiftDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void openWeChat(Context context) {
        try {
            Uri uri = Uri.parse("weixin://");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            com.mic.etoast2.EToastUtils.show("无法跳转到微信，请检查您是否安装了微信！");
        }
    }

    public static class ExchangeGiftDialogBuilder {
        private View customView;
        public Context context;
        private ImageView backButton;
        /**
         * Package-visible so that CopyExchangeCodeListener can read the displayed code; it is
         * assigned only in build().
         */
        TextView redeemCodeView;
        private TextView giftNameView;
        private TextView recordView;
        private TextView actionView;
        private TextView copyWeChatView;
        private Button qrCodeButton;

        private String redeemCode;
        private String recordText;
        private String giftName;
        /**
         * ExchangeOpenRecordListener reads this at click time, so changing it after build() still
         * changes what the record click does.
         */
        boolean skipRecord = false;

        public ExchangeGiftDialogBuilder(Context context) {
            this.context = context;
        }

        public ExchangeGiftDialogBuilder setCustomView(View v) {
            customView = v;
            return this;
        }

        public ExchangeGiftDialogBuilder setRedeemCode(String code) {
            this.redeemCode = code;
            return this;
        }

        public ExchangeGiftDialogBuilder setGiftName(String name) {
            this.giftName = name;
            return this;
        }

        public ExchangeGiftDialogBuilder setRecordText(String text) {
            this.recordText = text;
            return this;
        }

        public ExchangeGiftDialogBuilder setSkipRecord(boolean skip) {
            this.skipRecord = skip;
            return this;
        }

        public ExchangeGiftDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ExchangeGiftDialog dialog = new ExchangeGiftDialog(context,
                    R.style.Transparent);

            View layout = inflater.inflate(R.layout.dialog_exchange_gift, null);
            backButton = (ImageView) layout.findViewById(R.id.back_btn);
            redeemCodeView = (TextView) layout.findViewById(R.id.redeemcode);
            giftNameView = (TextView) layout.findViewById(R.id.tv_gift_name);
            recordView = (TextView) layout.findViewById(R.id.hongbaorecord);
            actionView = (TextView) layout.findViewById(R.id.button);
            copyWeChatView = (TextView) layout.findViewById(R.id.copywechat);
            qrCodeButton = (Button) layout.findViewById(R.id.qr_code);

            // A redeem code that was never set shows as "LPnull" through string concatenation, and
            // the copy listener later copies exactly this displayed text.
            redeemCodeView.setText("LP" + redeemCode);
            backButton.setOnClickListener(new ExchangeDismissListener(this, dialog));
            recordView
                    .setOnClickListener(new ExchangeOpenRecordListener(this, dialog));
            qrCodeButton.setOnClickListener(new OpenWeChatListener(this));
            actionView.setOnClickListener(new CopyExchangeCodeListener(this));
            copyWeChatView
                    .setOnClickListener(new CopyExchangeKefuIdListener(this));

            giftNameView.setText(giftName);
            // setFlags replaces the paint's whole flag set with only UNDERLINE_TEXT_FLAG, so the
            // record text is drawn underlined like a link.
            recordView.getPaint().setFlags(
                    Paint.UNDERLINE_TEXT_FLAG);
            recordView.setText(recordText);

            // The layout fills the window width and wraps its content height.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
