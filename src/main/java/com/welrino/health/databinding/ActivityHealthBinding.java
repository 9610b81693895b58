/*
 * Exposes the back button, wave view and list of the activity_health layout as final fields,
 * together with static factories that inflate or bind that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated variants, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_health and cast the result.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.SingleBackView;
import com.welrino.health.R;
import com.welrino.health.ui.widget.HealthWaveView;

public abstract class ActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final SingleBackView healthBackView;

  @NonNull
  public final RecyclerView healthListView;

  @NonNull
  public final HealthWaveView healthView;

  /**
   * Stores the three views handed over by ActivityHealthBindingImpl, which pulls them from its
   * bindings array.
   */
  public ActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleBackView healthBackView, RecyclerView healthListView, HealthWaveView healthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthBackView = healthBackView;
    this.healthListView = healthListView;
    this.healthView = healthView;
  }

  public static ActivityHealthBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating; the view must come from
    // R.layout.activity_health for the cast to this type to hold.
    return (ActivityHealthBinding)bind(component, view, R.layout.activity_health);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the returned binding's root is not yet in any
    // parent.
    return (ActivityHealthBinding)inflateInternal(inflater, R.layout.activity_health, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHealthBinding)inflateInternal(inflater, R.layout.activity_health, null, false, component);
  }
}
