/*
 * Declares the views and the CholData variable for the chol_mutil_result layout, with static
 * helpers to inflate that layout or bind an existing view to it. Five of the fields are
 * RaiseNumberAnimTextView instances and two are plain text views. Inflate overloads without a
 * component use DataBindingUtil's default component, and all of them reach
 * ViewDataBinding.inflateInternal with R.layout.chol_mutil_result. A subclass supplies
 * setCholData, which is expected to store into mCholData, the field that getCholData returns.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.health.R;

public abstract class CholMutilResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final RaiseNumberAnimTextView tvDangerous;

  @NonNull
  public final RaiseNumberAnimTextView tvHdl;

  @NonNull
  public final RaiseNumberAnimTextView tvLdl;

  @NonNull
  public final RaiseNumberAnimTextView tvTc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RaiseNumberAnimTextView tvTrig;

  /**
   * Holds the last value handed to setCholData. It is null until one is set, and getCholData
   * returns it as is.
   */
  @Bindable
  public CholData mCholData;

  public CholMutilResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5, RaiseNumberAnimTextView tvDangerous, RaiseNumberAnimTextView tvHdl,
      RaiseNumberAnimTextView tvLdl, RaiseNumberAnimTextView tvTc, TextView tvTime,
      RaiseNumberAnimTextView tvTrig) {
    // Each view is assigned once into a final field, so callers always read the same instances.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.tvDangerous = tvDangerous;
    this.tvHdl = tvHdl;
    this.tvLdl = tvLdl;
    this.tvTc = tvTc;
    this.tvTime = tvTime;
    this.tvTrig = tvTrig;
  }

  /**
   * Implementations must store the value where getCholData can read it and schedule the views to
   * refresh.
   */
  public abstract void setCholData(@Nullable CholData cholData);

  @Nullable
  public CholData getCholData() {
    return mCholData;
  }

  @NonNull
  public static CholMutilResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CholMutilResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CholMutilResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and attachToParent decides whether the root is added to
    // it.
    return ViewDataBinding.<CholMutilResultBinding>inflateInternal(inflater, R.layout.chol_mutil_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CholMutilResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give back a detached root.
    return ViewDataBinding.<CholMutilResultBinding>inflateInternal(inflater, R.layout.chol_mutil_result, null, false, component);
  }

  public static CholMutilResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CholMutilResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from chol_mutil_result, because the layout id
    // selects the binding type.
    return (CholMutilResultBinding)bind(component, view, R.layout.chol_mutil_result);
  }
}
