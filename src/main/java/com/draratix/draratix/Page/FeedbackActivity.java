/*
 * Collects a written suggestion and posts it to the server. onCreate sets the layout, binds the
 * four annotated views, then calls initView. initView makes the back button close the screen and
 * gives the submit button a FeedbackSubmitClickListener built on this activity. submitOpinion
 * sends the text as a form and passes the reply to FeedbackSubmitCallback.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.CommonUtils;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.cotent_tv)
    EditText cotentTv;
    String text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to come before initView, because every annotated view field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void initView() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleName.setText("反馈建议");
        commitBtn.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    /**
     * 提交建议
     */
    final void submitOpinion(String text ){
        RequestParams params = new RequestParams();
        // The uid is read from the current user at submit time and not cached, so it follows
        // whoever is signed in when the post is sent.
        params.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        params.addFormDataPart("opinion", text);
        HttpHelper.postRequest("opinionSave.html", params, new FeedbackSubmitCallback(this));
    }
}
