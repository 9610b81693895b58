/*
 * Declares the binding type for the scale_fragment layout: twelve view references and one bindable
 * FatData, plus static inflate and bind entry points. Every inflate overload ends in the library's
 * inflateInternal with that layout id, and bind casts the library's result for an existing view.
 * setFatData is abstract, so a subclass decides how the data reaches the views.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.health.R;

public abstract class ScaleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fatDetail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llResultContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RaiseNumberAnimTextView tvBodyfat;

  @NonNull
  public final TextView tvFatParams;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final TextView tvHeightContent;

  @NonNull
  public final RaiseNumberAnimTextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RaiseNumberAnimTextView tvWeight;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Holds the last value passed to setFatData and is read back by getFatData. It may be null.
   */
  @Bindable
  public FatData mFatData;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass its views in
   * exactly this order: most share the TextView, LinearLayout or RaiseNumberAnimTextView type, so
   * a swap would still compile but bind the wrong view.
   */
  public ScaleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fatDetail, LinearLayout llContent, RelativeLayout llResultContent,
      LinearLayout llTime, RaiseNumberAnimTextView tvBodyfat, TextView tvFatParams,
      TextView tvHealthContent, TextView tvHeightContent, RaiseNumberAnimTextView tvScore,
      TextView tvTime, RaiseNumberAnimTextView tvWeight, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatDetail = fatDetail;
    this.llContent = llContent;
    this.llResultContent = llResultContent;
    this.llTime = llTime;
    this.tvBodyfat = tvBodyfat;
    this.tvFatParams = tvFatParams;
    this.tvHealthContent = tvHealthContent;
    this.tvHeightContent = tvHeightContent;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.viewContent = viewContent;
  }

  /**
   * The implementation is expected to store the value and schedule the views' update.
   */
  public abstract void setFatData(@Nullable FatData fatData);

  @Nullable
  public FatData getFatData() {
    return mFatData;
  }

  @NonNull
  public static ScaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    // attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScaleFragmentBinding>inflateInternal(inflater, R.layout.scale_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ScaleFragmentBinding>inflateInternal(inflater, R.layout.scale_fragment, null, false, component);
  }

  public static ScaleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from scale_fragment rather than inflating a new one. The cast
    // relies on that layout id.
    return (ScaleFragmentBinding)bind(component, view, R.layout.scale_fragment);
  }
}
