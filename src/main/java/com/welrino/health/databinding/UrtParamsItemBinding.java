/*
 * Typed view holder for urt_params_item: four TextViews named status, title, unit and value, plus
 * one bindable UrtParamsItem variable. Callers inflate the layout or bind an existing root through
 * the static methods, which delegate to the data-binding library and return the concrete subclass.
 * They then supply an item through setItemData, whose implementation decides how the item reaches
 * the four views.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.R;
import com.welrino.health.ui.adapter.bean.UrtParamsItem;

public abstract class UrtParamsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Last item passed to setItemData, or null before any call. getItemData returns it.
   */
  @Bindable
  public UrtParamsItem mItemData;

  /**
   * The subclass passes the four views taken from its mapped slots. They remain fixed for the
   * binding's lifetime.
   */
  public UrtParamsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView status, TextView title, TextView unit, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @NonNull
  public static UrtParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UrtParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrtParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrtParamsItemBinding>inflateInternal(inflater, R.layout.urt_params_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UrtParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UrtParamsItemBinding>inflateInternal(inflater, R.layout.urt_params_item, null, false, component);
  }

  public static UrtParamsItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from urt_params_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrtParamsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UrtParamsItemBinding)bind(component, view, R.layout.urt_params_item);
  }

  /**
   * getItemData returns mItemData, so an implementation must store the item there for the getter
   * to see it.
   */
  public abstract void setItemData(@Nullable UrtParamsItem itemData);

  @Nullable
  public UrtParamsItem getItemData() {
    // Null until setItemData has stored an item.
    return mItemData;
  }
}
