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

public class OpenRedPacketDialog extends Dialog {

    public OpenRedPacketDialog(Context context) {
        super(context);
    }

    public OpenRedPacketDialog(Context context, int theme) {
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


    public static class OpenRedPacketDialogBuilder {
        private View customView;
        public Context context;
        private ImageView backButton;
        /**
         * Package-visible so that CopyRedPacketCodeListener can read the displayed code; it is
         * assigned only in build().
         */
        TextView redeemCodeView;
        private TextView moneyView;
        private TextView recordView;
        private TextView actionView;
        private TextView copyWeChatView;
        private Button qrCodeButton;

        private String redeemCode;
        private String recordText;
        private String money;
        /**
         * Package-visible, so classes in this package that hold the builder can read it after
         * build().
         */
        boolean skipRecord = false;

        public OpenRedPacketDialogBuilder(Context context) {
            this.context = context;
        }

        public OpenRedPacketDialogBuilder setCustomView(View v) {
            customView = v;
            return this;
        }

        public OpenRedPacketDialogBuilder setRedeemCode(String code) {
            this.redeemCode = code;
            return this;
        }

        public OpenRedPacketDialogBuilder setMoney(String money) {
            this.money = money;
            return this;
        }

        public OpenRedPacketDialogBuilder setRecordText(String text) {
            this.recordText = text;
            return this;
        }

        public OpenRedPacketDialogBuilder setSkipRecord(boolean skip) {
            this.skipRecord = skip;
            return this;
        }

        public OpenRedPacketDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final OpenRedPacketDialog dialog = new OpenRedPacketDialog(context,
                    R.style.Transparent);

            View layout = inflater.inflate(R.layout.dialog_openhongbao, null);
            backButton = (ImageView) layout.findViewById(R.id.back_btn);
            qrCodeButton = (Button) layout.findViewById(R.id.qr_code);
            redeemCodeView = (TextView) layout.findViewById(R.id.redeemcode);
            moneyView = (TextView) layout.findViewById(R.id.hongbaomoney);
            recordView = (TextView) layout.findViewById(R.id.hongbaorecord);
            actionView = (TextView) layout.findViewById(R.id.button);
            copyWeChatView = (TextView) layout.findViewById(R.id.copywechat);

            // A code that was never set shows as "HBnull", and the copy listener copies this
            // displayed text, prefix included.
            redeemCodeView.setText("HB" + redeemCode);
            qrCodeButton.setOnClickListener(new OpenRedPacketWeChatListener(this));
            actionView.setOnClickListener(new CopyRedPacketCodeListener(this));
            copyWeChatView
                    .setOnClickListener(new CopyRedPacketKefuIdListener(this));
            backButton.setOnClickListener(new DismissClickListener(this, dialog));
            recordView
                    .setOnClickListener(new RecordClickListener(this, dialog));

            moneyView.setText(money);
            // setFlags replaces the paint's whole flag set with only UNDERLINE_TEXT_FLAG, so the
            // record text is drawn underlined.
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
