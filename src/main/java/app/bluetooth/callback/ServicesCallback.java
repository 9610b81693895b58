package app.bluetooth.callback;

import com.welrino.baseblutooth.callback.BluetoothCallback;

/**
 * 监听蓝牙设备服务发现的回调接口
 */
public interface ServicesCallback extends BluetoothCallback {
	/**
	 * 成功发现所有服务之后的回调
	 */
	void onServicesDiscovered(); 
}
