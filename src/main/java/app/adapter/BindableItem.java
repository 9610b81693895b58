package app.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * item内容填充类
 */
public abstract class BindableItem<V extends ViewDataBinding, T> {

    /**
     * Set by DataBindingAdapter each time a holder of this type is created or bound.
     */
    public V binding;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bind(T item);
}
