/*
 * Callback for switching a screen between its loading and content states, where handling an empty
 * refresh is optional.
 */
package app.ui.state;

public interface ContentStateCallback {
    default void onRefreshEmpty() {
    }
    void showLoading();
    void showContent();
}
