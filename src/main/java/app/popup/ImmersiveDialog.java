/*
 * A ProgressDialog that cannot be cancelled unless told otherwise. Each time it is shown, it hides
 * the status and navigation bars using sticky immersive flags.
 */
package app.popup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.ui.base.BindingHost;

public class ImmersiveDialog extends ProgressDialog implements BindingHost {
    /**
     * cancel goes straight to setCancelable, while the one-argument constructor passes false.
     */
    public ImmersiveDialog(Context context, boolean cancel) {
        super(context);
        setCancelable(cancel);
    }

    public ImmersiveDialog(Context context) {
        super(context);
        setCancelable(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // 在显示Dialog前，设置Dialog不可获取焦点
        getWindow().setFlags(8, 8);
        super.show();
        // 重新获取当前Dialog的decorView，隐藏虚拟导航栏
        View decorView=this.getWindow().getDecorView();
        int curApi= Build.VERSION.SDK_INT;
        // Applied after super.show(), once the dialog is on screen. With IMMERSIVE_STICKY, bars
        // that are swiped into view hide again on their own.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏虚拟导航栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//布局延扩到全屏
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//自动隐藏状态栏和虚拟导航栏
        // 隐藏后再恢复Dialog的可获取焦点属性
        getWindow().clearFlags(8);
    }

}
