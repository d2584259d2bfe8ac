/*
 * Shows a child's zodiac sign and yearly animal, worked out from the name, sex and birthday passed
 * in the launching intent. initView fills the views and calls computeConstellation. That method
 * maps the month and day to a sign index and gets the animal index and image through
 * getYearAnimal. It then builds the description and saves the result through an asynchronous Realm
 * transaction. The commit button moves on to BindingJimuActivity and closes this screen.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.event.ToggleEvent;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConstellationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView babyImage;
    private ImageView constellationImage;
    private TextView babyNameView;
    private TextView babyDescription;
    private TextView titleName;
    private Button commitButton;

    private String sex;
    private String babyName;
    private String birthday;


    private String constellationName;
    private String animalName;
    private int yearIndex;
    private int constellationIndex;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constellation);
        initView();
    }

    @Override
    protected void initView() {

        babyImage = (ImageView) findViewById(R.id.baby_iv);
        constellationImage = (ImageView) findViewById(R.id.constellation_iv);
        babyNameView = (TextView) findViewById(R.id.baby_name);
        babyDescription = (TextView) findViewById(R.id.baby_description);
        commitButton = (Button) findViewById(R.id.commit_btn);
        titleName = (TextView) findViewById(R.id.title_name);

        commitButton.setOnClickListener(this);

        Intent intent = getIntent();
        sex = intent.getStringExtra("sex");
        babyName = intent.getStringExtra("babyname");
        birthday = intent.getStringExtra("birthday");
        // The boy image appears only when sex equals this exact label; any other value gets the
        // girl image, and a missing extra makes equals throw.
        if (sex.equals("小王子"))
            babyImage.setImageResource(R.drawable.tb_boy_true);
        else
            babyImage.setImageResource(R.drawable.tb_girl_true);
        babyNameView.setText(babyName);
        titleName.setText("生肖宠物");
        computeConstellation(birthday);
        // Posted as sticky, so EventBus also delivers it to subscribers that register later.
        EventBus.getDefault().postSticky(new ToggleEvent(true));
    }

    /**
     * Expects a zero-padded yyyy-MM-dd birthday: substring(5) keeps MM-dd, and swapping '-' for
     * '.' gives a month.day number, e.g. 2015-03-25 becomes 3.25, which lands in the first range
     * and yields index 0.
     */
    private void computeConstellation(String value) {
        String valueTemp = value.substring(5);
        Double dValue = Double.parseDouble(valueTemp.replace('-', '.'));
        // Ranges are inclusive at both ends and read two-digit days as hundredths, so 10-05 gives
        // 10.05, inside 9.23 to 10.23, which is index 6.
        if (3.21 <= dValue && 4.19 >= dValue) {
            constellationIndex = 0;
        } else if (4.20 <= dValue && 5.20 >= dValue) {
            constellationIndex = 1;
        } else if (5.21 <= dValue && 6.21 >= dValue) {
            constellationIndex = 2;
        } else if (6.22 <= dValue && 7.22 >= dValue) {
            constellationIndex = 3;
        } else if (7.23 <= dValue && 8.22 >= dValue) {
            constellationIndex = 4;
        } else if (8.23 <= dValue && 9.22 >= dValue) {
            constellationIndex = 5;
        } else if (9.23 <= dValue && 10.23 >= dValue) {
            constellationIndex = 6;
        } else if (10.24 <= dValue && 11.22 >= dValue) {
            constellationIndex = 7;
        } else if (11.23 <= dValue && 12.21 >= dValue) {
            constellationIndex = 8;
        } else if (12.22 <= dValue && 12.31 >= dValue) {
            // The sign that spans the new year needs two ranges, 12.22 to 12.31 and 1.01 to 1.19,
            // both giving index 9.
            constellationIndex = 9;
        } else if (1.01 <= dValue && 1.19 >= dValue) {
            constellationIndex = 9;
        } else if (1.20 <= dValue && 2.18 >= dValue) {
            constellationIndex = 10;
        } else if (2.19 <= dValue && 3.20 >= dValue) {
            constellationIndex = 11;
        }
        // A value that matches no range leaves constellationIndex at its previous value, which is
        // 0 on first use.
        constellationName = AppConfig.constellationNames[constellationIndex];
        int year = Integer.parseInt(value.substring(0, 4));
        animalName = getYearAnimal(year);

        // Age is the current year minus the birth year, taken from the formatted date's first four
        // characters; month and day are not considered.
        int age = Integer.parseInt(new SimpleDateFormat("yyyy-MM-dd E")
                .format(new Date()).substring(0, 4)) - year;

        String description = "是一个" + constellationName + "的" + sex + "\n"
                + "领到了一只宠物：" + animalName;
        babyDescription.setText(description);

        // yearIndex was set as a side effect of getYearAnimal above, so this call must stay after
        // it.
        postResult(yearIndex, constellationIndex, description, age);
    }

    // 根据输入的年份得到属相
    public String getYearAnimal(Integer year) {
        String yearAnimal = null;
        Integer startYear = 1900;
        if (year < startYear) {
            yearAnimal = "未知";
        } else {
            constellationImage.setImageResource(AppConfig.zodiacIcons[(year - startYear)
                    % AppConfig.zodiacNames.length]);
            yearIndex = (year - startYear) % AppConfig.zodiacNames.length;
            yearAnimal = AppConfig.zodiacNames[(year - startYear)
                    % AppConfig.zodiacNames.length];
        }
        return yearAnimal;
    }

    private void postResult(int yearIndex, int constellationIndex, String description, int age) {
        // The transaction runs off the main thread with the computed values, and
        // ConstellationTransactionCallback receives the outcome.
        CommonUtils.getRealm().executeTransactionAsync(new ConstellationRealmTransaction(ConstellationActivity.this, yearIndex, constellationIndex, description, age),
                new ConstellationTransactionCallback(ConstellationActivity.this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_btn:
                Intent intent = new Intent(ConstellationActivity.this, BindingJimuActivity.class);
                startActivity(intent);

                // Kept in shared static state, so the value stays true after this activity
                // finishes.
                AppConfig.fromConstellation = true;

                finish();
                break;

            default:
                break;
        }
    }
}
