/*
 * Holds typed references to the views of the activity_fat_params layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_fat_params, using DataBindingUtil's default component when none is passed.
 * ActivityFatParamsBindingImpl fills the ten view fields through the constructor, so each is set
 * once and never reassigned.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.SingleBackView;
import com.welrino.health.R;

public abstract class ActivityFatParamsBinding extends ViewDataBinding {
  @NonNull
  public final SingleBackView fatParamsBack;

  @NonNull
  public final LinearLayout llNormalParams;

  @NonNull
  public final LinearLayout llNormalShow;

  @NonNull
  public final LinearLayout llWarnParams;

  @NonNull
  public final LinearLayout llWarnShow;

  @NonNull
  public final LinearLayout lsJkezFatparams;

  @NonNull
  public final TextView normalNum;

  @NonNull
  public final RaiseNumberAnimTextView tvScoure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView warnNum;

  /**
   * Receives views already looked up by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged, and ActivityFatParamsBindingImpl passes 0 for it.
   */
  public ActivityFatParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleBackView fatParamsBack, LinearLayout llNormalParams, LinearLayout llNormalShow,
      LinearLayout llWarnParams, LinearLayout llWarnShow, LinearLayout lsJkezFatparams,
      TextView normalNum, RaiseNumberAnimTextView tvScoure, TextView tvTime, TextView warnNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatParamsBack = fatParamsBack;
    this.llNormalParams = llNormalParams;
    this.llNormalShow = llNormalShow;
    this.llWarnParams = llWarnParams;
    this.llWarnShow = llWarnShow;
    this.lsJkezFatparams = lsJkezFatparams;
    this.normalNum = normalNum;
    this.tvScoure = tvScoure;
    this.tvTime = tvTime;
    this.warnNum = warnNum;
  }

  public static ActivityFatParamsBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFatParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching,
    // so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFatParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, which relies on the layout id resolving
    // to ActivityFatParamsBindingImpl.
    return (ActivityFatParamsBinding)bind(component, view, R.layout.activity_fat_params);
  }

  @NonNull
  public static ActivityFatParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFatParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFatParamsBinding)inflateInternal(inflater, R.layout.activity_fat_params, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFatParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFatParamsBinding)inflateInternal(inflater, R.layout.activity_fat_params, null, false, component);
  }
}
