/*
 * Base binding for the activity_my_submit layout. It exposes the EditText edtBug and the
 * RecyclerView rvSearch and holds the MySubmitViewModel that the layout reads. Its static
 * factories inflate R.layout.activity_my_submit or bind an already inflated view through
 * ViewDataBinding, and the data binding library supplies the concrete subclass that implements
 * setViewModel.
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
import com.evdezo.submitDemand.MySubmitViewModel;

public abstract class ActivityMySubmitBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the same widget for the life of
   * the binding.
   */
  @NonNull
  public final android.widget.EditText edtBug;

  /**
   * Only the view reference is held here. An adapter and layout manager have to be attached by the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @Bindable
  protected MySubmitViewModel mViewModel;

  protected ActivityMySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtBug,
      androidx.recyclerview.widget.RecyclerView rvSearch) {
    // The base class records the component, the root and the number of observable slots before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBug = edtBug;
    this.rvSearch = rvSearch;
  }

  public abstract void setViewModel(@Nullable MySubmitViewModel viewModel);

  @Nullable
  public MySubmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityMySubmitBinding>inflateInternal(inflater, R.layout.activity_my_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityMySubmitBinding>inflateInternal(inflater, R.layout.activity_my_submit, null, false, component);
  }

  public static ActivityMySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by activity_my_submit, so the view passed in must come from that layout.
    return (ActivityMySubmitBinding)bind(component, view, R.layout.activity_my_submit);
  }
}
