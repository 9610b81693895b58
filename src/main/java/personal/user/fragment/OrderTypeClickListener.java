/*
 * Turns a click in the horizontal order strip into a jump to the order screen. The clicked
 * position becomes an orderType extra, sent through ARouter.
 */
package personal.user.fragment;

import android.view.View;

import app.adapter.BaseBindingAdapter;

import com.welrino.personal.ui.adapter.bean.UserItemData;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderTypeClickListener implements BaseBindingAdapter.OnItemClickListener {

    public OrderTypeClickListener(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        UserItemData userItemData = (UserItemData) obj;
        // Positions 0-2 map to order types 1-3; any other position uses type 0.
        int i2 = 0;
        if (i == 0) {
            i2 = 1;
        } else if (i == 1) {
            i2 = 2;
        } else if (i == 2) {
            i2 = 3;
        }
        // For example, position 1 gives orderType 2, and position 5 gives 0. The fragment passed
        // to the constructor is never stored.
        ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", i2).navigation();
    }
}
