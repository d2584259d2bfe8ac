/*
 * Forwards an icon tap to the adapter's OnConnectListener, if one is set, passing the tapped view;
 * BluetoothDeviceAdapter tags that view with the row's JimuDevice.
 */
package com.draratix.draratix.adapter;

import android.view.View;

class BluetoothConnectClickListener implements android.view.View.OnClickListener{

	BluetoothDeviceAdapter adapter;

	BluetoothConnectClickListener(BluetoothDeviceAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.connectListener != null) adapter.connectListener.onConnect(v);
	}
}
