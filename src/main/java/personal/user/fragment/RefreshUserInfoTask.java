/*
 * A named function that makes the fragment's view model reload head info when invoked. The
 * fragment registers it under REFRESH_USER_INFO.
 */
package personal.user.fragment;

import app.common.utils.function.VoidFunction;

public class RefreshUserInfoTask extends VoidFunction {

    private final UserInfoFragment fragment;

    public RefreshUserInfoTask(UserInfoFragment fragment, String str) {
        super(str);
        this.fragment = fragment;
    }

    @Override
    public void invoke() {
        UserInfoFragment.refreshUserInfo(fragment);
    }
}
