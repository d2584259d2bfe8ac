/*
 * Lets the user step a device volume between 0 and 4 with plus and minus buttons, and sends each
 * new level through the Wi-Fi socket client. If no Wi-Fi device is stored when the screen opens,
 * it shows a toast and starts the binding screen.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.CommonUtils;

public class SetVolActivity extends BaseActivity {
	
	@BindView(R.id.back_btn) RelativeLayout backBtn;
	@BindView(R.id.title_name) TextView titleName;
	@BindView(R.id.add_vol_btn) ImageView add_vol_btn;
	@BindView(R.id.minus_vol_btn) ImageView minus_vol_btn;
	@BindView(R.id.vol_text) TextView vol_text;

	/**
	 * Starts at 0 every time the screen opens; it is not read back from the device.
	 */
	private int volume = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_set_vol);
		ButterKnife.bind(this);
		initView();

		if(CommonUtils.getWifiDevice() == null){
			com.mic.etoast2.Toast.makeText(this,"请先绑定积木",Toast.LENGTH_LONG).show();
			Intent intent = new Intent(this, BindingJimuActivity.class);
			// This activity is not finished, so leaving the binding screen returns here.
			startActivity(intent);
		}
	}

	@Override protected void initView() {
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(new SetVolCloseListener(this));
		titleName.setText("音量设置");

		vol_text.setText(volume+"");
	}
	
	@OnClick(R.id.add_vol_btn)
	public void onAddVol(){
		volume++;

		limitVolRange();

		vol_text.setText(volume+"");
		sendVolume(volume);
	}

	@OnClick(R.id.minus_vol_btn)
	public void onMinusVol(){
		volume--;
		
		limitVolRange();

		vol_text.setText(volume+"");
		sendVolume(volume);
	}

	/**
	 * Clamps after each step, so a tap past either end sends the end value again. For example, at
	 * 4 a plus tap gives 5, which is cut back to 4, and 4 is sent again.
	 */
	private void limitVolRange() {
		if(volume < 0){
            volume = 0;
        }

        if(volume > 4){
            volume = 4;
        }
	}

	/**
	 * Multiplies the step by 8, giving 0 to 32, and splits it into a high byte and a low byte; for
	 * step 3 the value is 24, so the bytes are 0 and 24. In this range the high byte is always 0.
	 * A non-zero return from startWithData is treated as failure, and the success toast shows the
	 * scaled value (24 here), not the step.
	 */
	private void sendVolume(int vol) {
		vol = vol * 8;
		byte[] data = new byte[2];
		data[0] = (byte)(vol / 256);
		data[1] = (byte)(vol % 256);
		int nRet = WifiSockClient.getInstance().startWithData((byte)0x15,data);
		if(nRet != 0){
			AppLog.logInfo("set vol fail");

			com.mic.etoast2.Toast.makeText(this,"请先连接小木", Toast.LENGTH_SHORT).show();
		}else{
			AppLog.logInfo("set vol ok");
            com.mic.etoast2.Toast.makeText(this,"音量设置为：" + vol, Toast.LENGTH_SHORT).show();
		}
	}
}
