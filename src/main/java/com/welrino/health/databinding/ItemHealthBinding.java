/*
 * Declares the binding type for the item_health layout: three view references and static inflate
 * and bind entry points, with no bindable data. Every inflate overload ends in the library's
 * inflateInternal with the item_health layout id. bind casts the library's result for an existing
 * view.
 */
package com.welrino.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrino.health.R;
import com.welrino.health.ui.widget.HealthTextView;

public abstract class ItemHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView healthTextPinyin;

  /**
   * HealthTextView is the app's own view type. This field only references it; nothing in this type
   * writes to it.
   */
  @NonNull
  public final HealthTextView healthTextView;

  @NonNull
  public final ImageView ivHealthDrawable;

  /**
   * The three views are passed in and kept as final fields, so they stay fixed for the life of the
   * binding.
   */
  public ItemHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView healthTextPinyin, HealthTextView healthTextView, ImageView ivHealthDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthTextPinyin = healthTextPinyin;
    this.healthTextView = healthTextView;
    this.ivHealthDrawable = ivHealthDrawable;
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates. attachToRoot true adds the
    // inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthBinding>inflateInternal(inflater, R.layout.item_health, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<ItemHealthBinding>inflateInternal(inflater, R.layout.item_health, null, false, component);
  }

  public static ItemHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_health rather than creating a new one. The cast
    // relies on that layout id.
    return (ItemHealthBinding)bind(component, view, R.layout.item_health);
  }
}
