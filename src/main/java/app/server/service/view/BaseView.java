/*
 * Minimal view contract with calls to show the loading state and the content state.
 */
package app.server.service.view;

/**
 * BaseView基类
 */
public interface BaseView {
    void showLoading2();
    void showContent2();
}
