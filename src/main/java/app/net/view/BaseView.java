/*
 * Implemented by pages whose pull-to-refresh spinner a caller must stop.
 */
package app.net.view;

/**
 * 手环设置等页面的视图：请求结束后停止下拉刷新
 */
public interface BaseView {
    void stopRefreshing();
}
