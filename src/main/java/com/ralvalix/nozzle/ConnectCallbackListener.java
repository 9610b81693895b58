/*
 * Callback pair for a request: onFinish gets the status and parsed result, onError gets the
 * exception.
 */
package com.ralvalix.nozzle;

import com.ralvalix.model.ConnectParserResModel;
import com.ralvalix.utils.ConnectUtils;

/**
 * 请求数据接口
 */
public interface ConnectCallbackListener {
	void onFinish(ConnectUtils.ConnectStatus code,ConnectParserResModel tbs);
	void onError(ConnectUtils.ConnectStatus code, Exception e);
}
