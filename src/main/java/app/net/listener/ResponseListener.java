/*
 * Callback that receives JSON text messages and the end of a transfer.
 */
package app.net.listener;

public interface ResponseListener {
    /** 接收返回的数据 */
    void onMessage(String json);
    /** 数据传送结束时调用 */
    void onComplete();
}
