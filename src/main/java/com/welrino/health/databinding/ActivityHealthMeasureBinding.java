/*
 * Gives typed access to the title bar and fragment container of the activity_health_measure
 * layout, plus static methods to inflate that layout or wrap an already-inflated view. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_health_measure.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.health.R;

public abstract class ActivityHealthMeasureBinding extends ViewDataBinding {
  @NonNull
  public final MultiBackTitleView deviceBackTitleBar;

  @NonNull
  public final FrameLayout deviceFragmentLayout;

  /**
   * Both views come from ActivityHealthMeasureBindingImpl's bindings array, slots 1 and 2.
   */
  public ActivityHealthMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiBackTitleView deviceBackTitleBar, FrameLayout deviceFragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBackTitleBar = deviceBackTitleBar;
    this.deviceFragmentLayout = deviceFragmentLayout;
  }

  public static ActivityHealthMeasureBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the other inflate overloads that take a parent; the cast relies on the
    // layout id resolving to this binding's implementation.
    return (ActivityHealthMeasureBinding)inflateInternal(inflater, R.layout.activity_health_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root to a container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthMeasureBinding)bind(component, view, R.layout.activity_health_measure);
  }

  @NonNull
  public static ActivityHealthMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHealthMeasureBinding)inflateInternal(inflater, R.layout.activity_health_measure, null, false, component);
  }
}
