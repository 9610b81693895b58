/*
 * Declares the binding type for the ecg_fragment layout. It holds five views from that layout and
 * one bindable EcgData, and offers static inflate and bind entry points that all lead to the
 * library's inflateInternal or bind with that layout id. setEcgData is abstract;
 * EcgFragmentBindingImpl stores the value and writes it into the views.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.ecg.bean.EcgData;
import com.welrino.health.R;

public abstract class EcgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEcgMeasure;

  @NonNull
  public final TextView tvEcgResult;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Holds the last value given to setEcgData. It is read back by getEcgData and by the bind pass,
   * and may be null.
   */
  @Bindable
  public EcgData mEcgData;

  /**
   * The view references are set once here and never change. _localFieldCount tells the base class
   * how many observable fields it will watch.
   */
  public EcgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEcgMeasure, TextView tvEcgResult, TextView tvHealthContent, TextView tvTime,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEcgMeasure = tvEcgMeasure;
    this.tvEcgResult = tvEcgResult;
    this.tvHealthContent = tvHealthContent;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  public abstract void setEcgData(@Nullable EcgData ecgData);

  @Nullable
  public EcgData getEcgData() {
    return mEcgData;
  }

  @NonNull
  public static EcgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and then delegate
    // to the deprecated ones. attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EcgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EcgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EcgFragmentBinding>inflateInternal(inflater, R.layout.ecg_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EcgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<EcgFragmentBinding>inflateInternal(inflater, R.layout.ecg_fragment, null, false, component);
  }

  public static EcgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from ecg_fragment instead of inflating a new one. The
    // cast relies on the layout id passed to the library.
    return (EcgFragmentBinding)bind(component, view, R.layout.ecg_fragment);
  }
}
