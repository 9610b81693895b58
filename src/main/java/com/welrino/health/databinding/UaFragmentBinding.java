/*
 * Gives typed access to the views of the ua_fragment layout: two LinearLayouts, a TextView and a
 * ResultContentView. Instances come from the static inflate methods, which inflate the layout, or
 * from bind, which wraps an existing root view. Both routes delegate to the data-binding library,
 * which builds the concrete subclass and passes the located views to the constructor. No bindable
 * variables are declared, so the class only exposes views.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.R;
import com.welrino.health.ui.widget.ResultContentView;

public abstract class UaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final ResultContentView resultView;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * The concrete subclass passes these views in field order, taken from their mapped slots. They
   * cannot be replaced afterwards.
   */
  public UaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResultContent, ResultContentView resultView, TextView tvHealthContent,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultContent = llResultContent;
    this.resultView = resultView;
    this.tvHealthContent = tvHealthContent;
    this.viewContent = viewContent;
  }

  @NonNull
  public static UaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UaFragmentBinding>inflateInternal(inflater, R.layout.ua_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UaFragmentBinding>inflateInternal(inflater, R.layout.ua_fragment, null, false, component);
  }

  public static UaFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated ua_fragment root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UaFragmentBinding)bind(component, view, R.layout.ua_fragment);
  }
}
