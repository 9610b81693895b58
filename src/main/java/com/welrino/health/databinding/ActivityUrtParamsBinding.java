/*
 * Binds the activity_urt_params layout's title bar, createTime TextView and RecyclerView to final
 * fields and offers static factories for it. Calls that omit the component fill in
 * DataBindingUtil.getDefaultComponent(); every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_urt_params, and the result is cast to this type.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.health.R;

public abstract class ActivityUrtParamsBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final BackTitleView urtParamsBar;

  @NonNull
  public final RecyclerView urtParamsList;

  /**
   * Parameter order differs from the layout order: createTime comes first here but sits in
   * bindings[2] in ActivityUrtParamsBindingImpl.
   */
  public ActivityUrtParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, BackTitleView urtParamsBar, RecyclerView urtParamsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.urtParamsBar = urtParamsBar;
    this.urtParamsList = urtParamsList;
  }

  public static ActivityUrtParamsBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrtParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUrtParamsBinding)inflateInternal(inflater, R.layout.activity_urt_params, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrtParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view carries no parent-derived layout parameters until it
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrtParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_urt_params instead of inflating a new
    // one.
    return (ActivityUrtParamsBinding)bind(component, view, R.layout.activity_urt_params);
  }

  @NonNull
  public static ActivityUrtParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrtParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUrtParamsBinding)inflateInternal(inflater, R.layout.activity_urt_params, null, false, component);
  }
}
