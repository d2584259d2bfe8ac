/*
 * Test screen for sending personal info to the console: five number fields are read by
 * SendInfoClickListener when the send button is tapped.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.widget.EditText;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;

/**
 * Test page for the personal info (fun 20): five numbers that SendInfoClickListener packs into a
 * DraratixInfo and sends to the console.
 */
public class TestActivity extends BaseActivity {
    /**
     * Package-visible so SendInfoClickListener can read the five fields directly; they are set in
     * initView before the button is wired.
     */
    EditText charEdit;
    EditText giftEdit;
    EditText levelEdit;
    EditText rankEdit;
    EditText starEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        initView();
    }

    @Override
    protected void initView() {
        charEdit = (EditText) findViewById(R.id.et_char);
        giftEdit = (EditText) findViewById(R.id.et_gift);
        levelEdit = (EditText) findViewById(R.id.et_level);
        rankEdit = (EditText) findViewById(R.id.et_rank);
        starEdit = (EditText) findViewById(R.id.et_star);
        findViewById(R.id.btn_send_info).setOnClickListener(new SendInfoClickListener(this));
    }
}
