/*
 * Click listener that closes the shop info activity it was built with.
 */
package app.shop.ui.listener;

import android.view.View;

import com.welrino.shop.ui.activity.ShopInfoActivity;

public class BackClickListener implements View.OnClickListener {
    private final ShopInfoActivity activity;

    public BackClickListener(ShopInfoActivity shopInfoActivity) {
        this.activity = shopInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // finish ends the activity, returning the user to the previous screen.
        activity.finish();
    }
}
