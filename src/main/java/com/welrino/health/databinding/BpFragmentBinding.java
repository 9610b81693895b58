/*
 * Declares the view fields and BpData variable for the bp_fragment layout, plus static helpers
 * that inflate that layout or bind an existing view to it. Each inflate overload without a
 * component falls back to DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal with R.layout.bp_fragment. The concrete subclass supplies
 * setBpData and fills the fields through the constructor, which assigns each passed view once.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.bluetooth.bean.BpData;
import com.welrino.health.R;

public abstract class BpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout bpcontent;

  @NonNull
  public final TextView pcptext;

  @NonNull
  public final TextView pdptext;

  @NonNull
  public final TextView pmtext;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final RaiseNumberAnimTextView tvHearts;

  @NonNull
  public final RaiseNumberAnimTextView tvPcp;

  @NonNull
  public final RaiseNumberAnimTextView tvPdp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Holds the last value given to setBpData. getBpData returns it unchanged, and it stays null
   * until a value is set.
   */
  @Bindable
  public BpData mBpData;

  public BpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout bpcontent, TextView pcptext, TextView pdptext, TextView pmtext,
      TextView tvHealthContent, RaiseNumberAnimTextView tvHearts, RaiseNumberAnimTextView tvPcp,
      RaiseNumberAnimTextView tvPdp, TextView tvTime, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpcontent = bpcontent;
    this.pcptext = pcptext;
    this.pdptext = pdptext;
    this.pmtext = pmtext;
    this.tvHealthContent = tvHealthContent;
    this.tvHearts = tvHearts;
    this.tvPcp = tvPcp;
    this.tvPdp = tvPdp;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  /**
   * Implementations store the value in mBpData and schedule a rebind, so the change reaches the
   * views on the next binding pass rather than at once.
   */
  public abstract void setBpData(@Nullable BpData bpData);

  @Nullable
  public BpData getBpData() {
    return mBpData;
  }

  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters. attachToParent decides whether the root is added to
    // the parent, and the returned binding is typed to this class.
    return ViewDataBinding.<BpFragmentBinding>inflateInternal(inflater, R.layout.bp_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attach, so the root comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<BpFragmentBinding>inflateInternal(inflater, R.layout.bp_fragment, null, false, component);
  }

  public static BpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bp_fragment, since that layout id is
    // what selects this binding type.
    return (BpFragmentBinding)bind(component, view, R.layout.bp_fragment);
  }
}
