/*
 * Gives typed access to the views of the tpt_fragment layout: two LinearLayouts, a TextView and a
 * ResultContentView. You get an instance in one of two ways: inflate the layout through a static
 * inflate method, or wrap an already inflated root view with bind. Both routes hand off to the
 * data-binding library, which builds the concrete subclass and passes the found views to the
 * constructor. The layout has no bindable variables, so the class holds only view references.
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

public abstract class TptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResultContent;

  @NonNull
  public final ResultContentView resultView;

  @NonNull
  public final TextView tvHealthContent;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Each view reference is fixed here and stays final for the binding's lifetime. The concrete
   * subclass picks the views out of the mapped array before calling this.
   */
  public TptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResultContent, ResultContentView resultView, TextView tvHealthContent,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResultContent = llResultContent;
    this.resultView = resultView;
    this.tvHealthContent = tvHealthContent;
    this.viewContent = viewContent;
  }

  @NonNull
  public static TptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TptFragmentBinding>inflateInternal(inflater, R.layout.tpt_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TptFragmentBinding>inflateInternal(inflater, R.layout.tpt_fragment, null, false, component);
  }

  public static TptFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from tpt_fragment, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TptFragmentBinding)bind(component, view, R.layout.tpt_fragment);
  }
}
