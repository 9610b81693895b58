/*
 * Typed view holder for urt_fragment, plus one bindable UrtData variable. It exposes seventeen
 * views, including six RaiseNumberAnimTextView fields named in LEU, UBG and PRO pairs, a
 * TableLayout, time fields and detail fields. Instances come from the static inflate and bind
 * methods, which delegate to the data-binding library. Callers then pass a UrtData to setUrtData;
 * the subclass implements that method and refreshes the bound views from the value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health.R;

public abstract class UrtFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView pcptext;

  @NonNull
  public final TextView pdptext;

  @NonNull
  public final TextView pmtext;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final RaiseNumberAnimTextView tvLeu;

  @NonNull
  public final RaiseNumberAnimTextView tvLeuValue;

  @NonNull
  public final RaiseNumberAnimTextView tvPro;

  @NonNull
  public final RaiseNumberAnimTextView tvProValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RaiseNumberAnimTextView tvUbg;

  @NonNull
  public final RaiseNumberAnimTextView tvUbgValue;

  @NonNull
  public final TableLayout urtContent;

  @NonNull
  public final LinearLayout urtDetail;

  @NonNull
  public final TextView urtDetailReport;

  @NonNull
  public final TextView urtMeasure;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Last UrtData passed to setUrtData, or null before the first call. The subclass reads it when
   * rebinding.
   */
  @Bindable
  public UrtData mUrtData;

  /**
   * Views arrive in field order, not layout order. The concrete subclass takes each one from its
   * slot in the mapped array, and they stay fixed afterwards.
   */
  public UrtFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, TextView pcptext, TextView pdptext, TextView pmtext,
      TextView tvHealthContent, RaiseNumberAnimTextView tvLeu,
      RaiseNumberAnimTextView tvLeuValue, RaiseNumberAnimTextView tvPro,
      RaiseNumberAnimTextView tvProValue, TextView tvTime, RaiseNumberAnimTextView tvUbg,
      RaiseNumberAnimTextView tvUbgValue, TableLayout urtContent, LinearLayout urtDetail,
      TextView urtDetailReport, TextView urtMeasure, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.pcptext = pcptext;
    this.pdptext = pdptext;
    this.pmtext = pmtext;
    this.tvHealthContent = tvHealthContent;
    this.tvLeu = tvLeu;
    this.tvLeuValue = tvLeuValue;
    this.tvPro = tvPro;
    this.tvProValue = tvProValue;
    this.tvTime = tvTime;
    this.tvUbg = tvUbg;
    this.tvUbgValue = tvUbgValue;
    this.urtContent = urtContent;
    this.urtDetail = urtDetail;
    this.urtDetailReport = urtDetailReport;
    this.urtMeasure = urtMeasure;
    this.viewContent = viewContent;
  }

  @NonNull
  public static UrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UrtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrtFragmentBinding>inflateInternal(inflater, R.layout.urt_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UrtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UrtFragmentBinding>inflateInternal(inflater, R.layout.urt_fragment, null, false, component);
  }

  public static UrtFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from urt_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrtFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UrtFragmentBinding)bind(component, view, R.layout.urt_fragment);
  }

  /**
   * The implementation stores the value in mUrtData, raises its dirty flag and schedules a rebind,
   * so the views update on the next binding pass.
   */
  public abstract void setUrtData(@Nullable UrtData urtData);

  @Nullable
  public UrtData getUrtData() {
    // Returns the stored field as is, which is null until setUrtData has been called.
    return mUrtData;
  }
}
