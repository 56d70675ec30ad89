/*
 * Holds typed view references and the viewModel variable for the document_activity layout. Its
 * static factories either inflate that layout or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding with the layout id. The concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.document.DocumentViewModel;

public abstract class DocumentActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rlTitle;

  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered for this
   * layout.
   */
  protected DocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentActivityBinding>inflateInternal(inflater, R.layout.document_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, with no parent layout
    // params.
    return ViewDataBinding.<DocumentActivityBinding>inflateInternal(inflater, R.layout.document_activity, null, false, component);
  }

  public static DocumentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast back to this type.
    return (DocumentActivityBinding)bind(component, view, R.layout.document_activity);
  }
}
