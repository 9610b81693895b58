/*
 * Base LinearLayout that inflates a data-binding layout into itself while it is being constructed.
 * Every constructor calls initView. initView inflates the layout named by the subclass's getResId,
 * runs the pending bindings once, and adds the binding's root as a child. The binding then stays
 * reachable through viewDataBinding.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util2.CommonUtils;
import androidx.databinding.DataBindingUtil;

public abstract class BindingLayout<V extends ViewDataBinding> extends LinearLayout implements BindingHost {

    public V viewDataBinding;

    /**
     * Called from the superclass constructor before subclass fields are assigned, so the id must
     * not depend on those fields.
     */
    public abstract int getResId();

    public BindingLayout(Context context) {
        super(context);
        initView();
    }

    public BindingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BindingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BindingLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void initView() {
        // attachToRoot is false, so inflate returns the binding without adding its root; the root
        // is added explicitly below.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getResId(), this, false);
        viewDataBinding.executePendingBindings();
        addView(viewDataBinding.getRoot());
    }

    public V getViewDataBinding() {
        return viewDataBinding;
    }

    public void hideBottomUIMenu() {
        // The cast throws ClassCastException unless this view's Context is an Activity.
        CommonUtils.setTransparentStatusBar((Activity) getContext());
    }
}
