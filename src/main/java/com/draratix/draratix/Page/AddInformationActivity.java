/*
 * Lets the user fill in or edit the baby's name, birthday and sex, then posts them to the server.
 * onCreate reads the "type" extra and calls initView. For an edit, initView pre-fills the form
 * from the stored user and asks the server for its record. The birthday field is only set through
 * the date picker dialog. commit checks the form, builds the form parts and hands the result to
 * AddInformationCallback together with the name and birthday it sent.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.DatePicker;
import com.draratix.draratix.utils.HttpHelper;
import com.draratix.draratix.utils.HttpUtils;

import io.realm.Realm;

/**
 * The baby's name, birthday and sex. Extra "type" 1 (a new account) goes on to
 * ConstellationActivity; otherwise the changes are saved and the screen closes.
 */
public class AddInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The user's uuid is appended directly after "uid=" when the record is fetched.
     */
    static final String BABY_INFO_URL = "http://api.example/tp/index.php/admin/index/getBabyInfo?uid=";
    static final String ADD_BABY_INFO_URL = "http://api.example/tp/index.php/admin/index/addBabyInfo";

    /**
     * 2 when the extra is absent, so any caller that does not pass 1 gets the edit behaviour.
     */
    int fromType;
    String babyName;
    String birthday;
    // "小王子" or "小公主", as ConstellationActivity reads it.
    String sex;
    Realm realm;

    EditText nameEdit;
    TextView birthdayEdit;
    RadioButton maleRadio;
    RadioButton femaleRadio;

    /**
     * Posted once the changed baby info is stored.
     */
    public static class BabyInfoEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_information);
        // Read before initView, which decides from it whether to pre-fill the form.
        fromType = getIntent().getIntExtra("type", 2);
        realm = CommonUtils.getRealm();
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("宝宝信息");
        nameEdit = (EditText) findViewById(R.id.baby_name_edit);
        birthdayEdit = (TextView) findViewById(R.id.baby_birthday);
        maleRadio = (RadioButton) findViewById(R.id.rb_boy);
        femaleRadio = (RadioButton) findViewById(R.id.rb_girl);
        birthdayEdit.setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);

        UserInfo user = CommonUtils.getCurrentUser();
        // A new account (type 1) starts with an empty form; without a stored user there is nothing
        // to pre-fill or fetch.
        if (user != null && fromType != 1) {
            nameEdit.setText(user.getBabyName());
            birthdayEdit.setText(user.getBabyBirth());
            // The stored record on the server fills the form when it answers.
            HttpUtils.get(BABY_INFO_URL + user.getUuid(), new BabyInfoCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.baby_birthday:
                showDatePicker();
                break;
            case R.id.commit_btn:
                commit();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * The picker's month and day come back as strings, so the positive button parses them to pad
     * them to two digits.
     */
    private void showDatePicker() {
        View content = View.inflate(this, R.layout.dialog_date_picker, null);
        final DatePicker picker = (DatePicker) content.findViewById(R.id.date_picker);
        new AlertDialog.Builder(this)
                .setTitle("宝宝生日")
                .setView(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For example, year "2015", month "3" and day "7" give "2015-03-07". A
                        // non-numeric month or day makes parseInt throw.
                        birthdayEdit.setText(String.format("%s-%02d-%02d", picker.getYear(),
                                Integer.parseInt(picker.getMonth()), Integer.parseInt(picker.getDay())));
                    }
                })
                .setNegativeButton("取消", new AddInformationDismissListener(this))
                .show();
    }

    /**
     * Stops at the first failed check with a toast. Nothing is sent until the name, the birthday
     * and one sex button are all set.
     */
    private void commit() {
        // Only the name is trimmed, so a name of blanks counts as empty. The birthday comes from
        // the picker and is taken as it is.
        babyName = nameEdit.getText().toString().trim();
        birthday = birthdayEdit.getText().toString();
        if (TextUtils.isEmpty(babyName) || TextUtils.isEmpty(birthday)) {
            com.mic.etoast2.EToastUtils.show("请填写宝宝的名字和生日");
            return;
        }
        if (!maleRadio.isChecked() && !femaleRadio.isChecked()) {
            com.mic.etoast2.EToastUtils.show("请选择宝宝的性别");
            return;
        }
        // The male button wins whenever it is checked; otherwise exactly the female one is,
        // because of the check above.
        sex = maleRadio.isChecked() ? "小王子" : "小公主";
        UserInfo user = CommonUtils.getCurrentUser();
        RequestParams params = new RequestParams();
        // Without a stored user the request still goes out, with an empty uid.
        params.addFormDataPart("uid", user == null ? "" : user.getUuid());
        params.addFormDataPart("babyname", babyName);
        params.addFormDataPart("bir", birthday);
        // The server keeps the sex as UserInfo does: 2 a boy, 1 a girl.
        params.addFormDataPart("sex", maleRadio.isChecked() ? "2" : "1");
        // The name and birthday go to the callback as sent, so it stores the values the server
        // accepted rather than rereading the form.
        HttpHelper.postRequestWithParamsAndListener(ADD_BABY_INFO_URL, params,
                new AddInformationCallback(this, babyName, birthday));
    }
}
