/*
 * Holds the views of the bo_fragment layout and one bindable SPO2HData variable, mBoData,
 * alongside static factories that inflate that layout or bind an existing view. The setter for the
 * variable is abstract, so the concrete binding decides how a new value reaches the views, while
 * the getter here just returns the field. As in the other bindings, overloads without a component
 * use DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with
 * R.layout.bo_fragment.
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
import com.welrino.bluetooth.bean.SPO2HData;
import com.welrino.health.R;

public abstract class BoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout bpcontent;

  @NonNull
  public final TextView healthTime;

  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final TextView pcptext;

  @NonNull
  public final TextView pdptext;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final RaiseNumberAnimTextView tvHz;

  @NonNull
  public final RaiseNumberAnimTextView tvSpo2h;

  @NonNull
  public final LinearLayout viewContent;

  @Bindable
  public SPO2HData mBoData;

  /**
   * Ten views arrive already resolved; _localFieldCount is passed straight to ViewDataBinding.
   */
  public BoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout bpcontent, TextView healthTime, LinearLayout llResultContent, TextView pcptext,
      TextView pdptext, TextView textView4, TextView tvHealthContent, RaiseNumberAnimTextView tvHz,
      RaiseNumberAnimTextView tvSpo2h, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpcontent = bpcontent;
    this.healthTime = healthTime;
    this.llResultContent = llResultContent;
    this.pcptext = pcptext;
    this.pdptext = pdptext;
    this.textView4 = textView4;
    this.tvHealthContent = tvHealthContent;
    this.tvHz = tvHz;
    this.tvSpo2h = tvSpo2h;
    this.viewContent = viewContent;
  }

  /**
   * Accepts null; what a call does to the views is defined by the implementing subclass.
   */
  public abstract void setBoData(@Nullable SPO2HData boData);

  @Nullable
  public SPO2HData getBoData() {
    // Returns whatever the field currently holds, including null if nothing has been assigned.
    return mBoData;
  }

  public static BoFragmentBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoFragmentBinding)bind(component, view, R.layout.bo_fragment);
  }

  @NonNull
  public static BoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoFragmentBinding)inflateInternal(inflater, R.layout.bo_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BoFragmentBinding)inflateInternal(inflater, R.layout.bo_fragment, null, false, component);
  }
}
