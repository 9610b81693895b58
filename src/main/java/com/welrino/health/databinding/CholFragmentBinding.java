/*
 * Declares the views of the chol_fragment layout, including a CholMutilResultView, and static
 * helpers to inflate the layout or bind an existing view to it. The layout has no data variables.
 * Overloads without a component use DataBindingUtil's default component, and all of them reach
 * ViewDataBinding.inflateInternal with R.layout.chol_fragment.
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

import com.welrino.health.R;
import com.welrino.health.ui.widget.CholMutilResultView;

public abstract class CholFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final CholMutilResultView resultView;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final LinearLayout viewContent;

  public CholFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResultContent, CholMutilResultView resultView, TextView tvHealthContent,
      LinearLayout viewContent) {
    // The final fields are each assigned once from the views passed in, so later code reads the
    // same instances.
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultContent = llResultContent;
    this.resultView = resultView;
    this.tvHealthContent = tvHealthContent;
    this.viewContent = viewContent;
  }

  @NonNull
  public static CholFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CholFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CholFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent controls whether the root is added to parent. parent also provides layout
    // parameters when it is not null.
    return ViewDataBinding.<CholFragmentBinding>inflateInternal(inflater, R.layout.chol_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CholFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root is returned detached.
    return ViewDataBinding.<CholFragmentBinding>inflateInternal(inflater, R.layout.chol_fragment, null, false, component);
  }

  public static CholFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CholFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from chol_fragment, since that layout id chooses the
    // binding type.
    return (CholFragmentBinding)bind(component, view, R.layout.chol_fragment);
  }
}
