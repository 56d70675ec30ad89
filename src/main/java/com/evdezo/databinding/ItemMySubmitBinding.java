/*
 * Holds references to the two text views of the item_my_submit layout. Instances come from the
 * inflate overloads, which build R.layout.item_my_submit, or from bind, which wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one. The protected constructor sets the final fields once, from views a
 * subclass supplies.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;

public abstract class ItemMySubmitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * tvCancel and tvContent are stored in argument order, so swapping the arguments would swap the
   * two fields.
   */
  protected ItemMySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemMySubmitBinding>inflateInternal(inflater, R.layout.item_my_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemMySubmitBinding>inflateInternal(inflater, R.layout.item_my_submit, null, false, component);
  }

  public static ItemMySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMySubmitBinding)bind(component, view, R.layout.item_my_submit);
  }
}
