/*
 * Declares the views of the bs_fragment layout, which has no data variables, and offers static
 * ways to inflate it or bind an existing view to it. The inflate overloads without a component
 * pass DataBindingUtil's default component. Every overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bs_fragment.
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
import com.welrino.health.ui.widget.ResultContentView;

public abstract class BsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final ResultContentView resultView;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Each view is assigned once here, and the fields are final, so they cannot be swapped after
   * construction.
   */
  public BsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResultContent, ResultContentView resultView, TextView tvHealthContent,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultContent = llResultContent;
    this.resultView = resultView;
    this.tvHealthContent = tvHealthContent;
    this.viewContent = viewContent;
  }

  @NonNull
  public static BsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. parent also supplies
    // layout parameters when given.
    return ViewDataBinding.<BsFragmentBinding>inflateInternal(inflater, R.layout.bs_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root.
    return ViewDataBinding.<BsFragmentBinding>inflateInternal(inflater, R.layout.bs_fragment, null, false, component);
  }

  public static BsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bs_fragment, since that layout id picks the binding
    // type.
    return (BsFragmentBinding)bind(component, view, R.layout.bs_fragment);
  }
}
