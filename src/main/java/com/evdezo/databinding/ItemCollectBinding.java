/*
 * Holds typed references to the views of the item_collect layout, so callers reach them without
 * lookups by id. Callers get an instance from the static inflate overloads, which build
 * R.layout.item_collect, or from bind, which wraps a view that is already built. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. The concrete subclass fills the final view fields once, in the protected constructor,
 * and they do not change after that.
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

/**
 * Abstract, so that finding and casting the views is left to a subclass; this type fixes only the
 * fields and the entry points.
 */
public abstract class ItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAnnotate;

  @NonNull
  public final android.widget.LinearLayout llMyRelated;

  @NonNull
  public final android.widget.LinearLayout llNote;

  @NonNull
  public final android.widget.LinearLayout llRelated;

  @NonNull
  public final android.widget.TextView tvAnnotateContent;

  @NonNull
  public final android.widget.TextView tvLoaction;

  @NonNull
  public final android.widget.TextView tvLoactionContent;

  @NonNull
  public final android.widget.TextView tvMoreItem;

  @NonNull
  public final android.widget.TextView tvMyRelatedContent;

  @NonNull
  public final android.widget.TextView tvNoteContent;

  @NonNull
  public final android.widget.TextView tvRelatedContent;

  @NonNull
  public final android.widget.TextView tvSetTop;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged. Each view argument is stored in
   * the field of the same name, so the order of arguments must match what the caller passes.
   */
  protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAnnotate,
      android.widget.LinearLayout llMyRelated,
      android.widget.LinearLayout llNote,
      android.widget.LinearLayout llRelated,
      android.widget.TextView tvAnnotateContent,
      android.widget.TextView tvLoaction,
      android.widget.TextView tvLoactionContent,
      android.widget.TextView tvMoreItem,
      android.widget.TextView tvMyRelatedContent,
      android.widget.TextView tvNoteContent,
      android.widget.TextView tvRelatedContent,
      android.widget.TextView tvSetTop,
      android.widget.TextView tvTag,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnnotate = llAnnotate;
    this.llMyRelated = llMyRelated;
    this.llNote = llNote;
    this.llRelated = llRelated;
    this.tvAnnotateContent = tvAnnotateContent;
    this.tvLoaction = tvLoaction;
    this.tvLoactionContent = tvLoactionContent;
    this.tvMoreItem = tvMoreItem;
    this.tvMyRelatedContent = tvMyRelatedContent;
    this.tvNoteContent = tvNoteContent;
    this.tvRelatedContent = tvRelatedContent;
    this.tvSetTop = tvSetTop;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_collect and returns the binding for the new root
    // view; component may be null.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_collect layout, because the layout id is fixed
   * in the call.
   */
  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
