/*
 * Gives the info adapter this fragment as its height callback. No callback methods are overridden
 * here.
 */
package personal.user.fragment;

import app.personal.ui.adapter.UserItemAdapter;

public class InfoAdapterListener implements UserItemAdapter.HeightCallback {

    public final UserInfoFragment fragment;

    public InfoAdapterListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }
}
