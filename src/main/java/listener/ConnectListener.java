/*
 * Reports a connection's status with either its parsed result or the exception raised.
 */
package listener;

import com.welrino.utils.ConnectUtils;

import data.ParseResult;

public interface ConnectListener {
    void onFinish(ConnectUtils.ConnectStatus status, ParseResult Res);

    void onError(ConnectUtils.ConnectStatus status, Exception e);
}
