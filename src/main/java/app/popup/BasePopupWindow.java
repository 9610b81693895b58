/*
 * Wraps a PopupWindowWrapper around a layout and size supplied by a subclass, and can dim the host
 * Activity while the popup is up. Each constructor inflates the layout, then builds and configures
 * the window, then hands the view to initView for subclass setup. The show methods open the popup
 * below an anchor view and dim the Activity to alpha 0.4. The dismiss listener sets alpha back to
 * 1.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.model.geom.IntPair;

public abstract class BasePopupWindow {
    public Context context;
    public View contentView;
    public Object tag;
    public boolean isShowBg;
    public String TAG = getClass().getSimpleName();

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Created in initWindow during construction, so it is non-null once either constructor
     * returns.
     */
    public PopupWindowWrapper window;

    /**
     * 设置弹窗大小
     */
    public abstract IntPair onCreatePopWindowSize();

    /**
     * 设置内容布局
     */
    public abstract int onCreateLayout();

    /**
     * init 具体布局
     */
    public void initView(View view) {

    }

    /**
     * Leaves isShowBg false, so no transparent background is set and the Activity is never dimmed.
     * onCreateLayout, onCreatePopWindowSize and initView run inside this constructor, before any
     * subclass field initializers have run.
     */
    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = initWindow();
        initView(contentView);
    }


    public BasePopupWindow(Context context, boolean showbg) {
        this.context = context;
        // Must be assigned before initWindow runs, because initWindow reads it to decide whether
        // to set the background.
        this.isShowBg = showbg;
        contentView = initWindow();
        initView(contentView);
    }

    /**
     * 初始化window
     */
    private View initWindow() {
        View popView = View.inflate(context, onCreateLayout(), null);
        IntPair pair = onCreatePopWindowSize();
        window = new PopupWindowWrapper(popView, pair.first, pair.second, true);
        // The same width and height from onCreatePopWindowSize size both the window and the
        // inflated root view.
        popView.setLayoutParams(new LinearLayout.LayoutParams(pair.first, pair.second));
        if (isShowBg)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        return popView;
    }

    /**
     * 获取contentView
     */
    public View getContentView() {
        return contentView;
    }

    public PopupWindow getWindow() {
        return window;
    }

    /**
     * 在锚点视图下方显示popUpWindow
     */
    public void showWindow(View parent) {
        window.showAsDropDown(parent);
        darkenBackground(0.4f);
    }

    /**
     * 在锚点视图下方按偏移显示popUpWindow
     */
    public void showWindow(View parent, int x, int y) {
        window.showAsDropDown(parent, x, y);
        darkenBackground(0.4f);
    }

    /**
     * 关闭popUpWindow
     */
    public void dismiss() {
        window.dismiss();
    }

    /**
     * 设置背景透明度
     */
    private void darkenBackground(Float bgAlpha) {
        if (isShowBg) {
            // Only reached when isShowBg is true. In that case context must be an Activity, or the
            // cast throws.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
