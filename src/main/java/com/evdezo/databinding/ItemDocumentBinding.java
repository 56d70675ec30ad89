/*
 * Holds typed references to the image and text views of the item_document layout. The inflate
 * overloads build R.layout.item_document, and the bind overloads wrap a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. ItemDocumentBindingImpl fills the six final fields once, in the
 * protected constructor.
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

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvNameIcon;

  @NonNull
  public final android.widget.TextView tvDownload;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each argument is stored in the field of the same name, so the order of arguments must match
   * the caller's.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imvNameIcon,
      android.widget.TextView tvDownload,
      android.widget.TextView tvLike,
      android.widget.TextView tvTag,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvNameIcon = imvNameIcon;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so attachToRoot is forced to false and the returned view is
    // detached.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_document layout, because the layout id is fixed
   * in the call.
   */
  public static ItemDocumentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(View view, @Nullable Object component) {
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
