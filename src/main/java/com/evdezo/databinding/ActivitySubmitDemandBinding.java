/*
 * Declares the typed handle for the activity_submit_demand layout. It exposes the RecyclerView and
 * SwipeRefreshLayout as public fields, holds a bindable SubmitViewModel, and offers static helpers
 * that inflate the layout or bind to a view already built from it. A subclass supplies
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
import com.evdezo.submitDemand.SubmitViewModel;

public abstract class ActivitySubmitDemandBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMySubmit;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefrwsh;

  /**
   * Read through getViewModel, and null until setViewModel assigns it.
   */
  @Bindable
  protected SubmitViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The two
   * views are stored exactly as passed.
   */
  protected ActivitySubmitDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMySubmit,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swRefrwsh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMySubmit = rvMySubmit;
    this.swRefrwsh = swRefrwsh;
  }

  public abstract void setViewModel(@Nullable SubmitViewModel viewModel);

  @Nullable
  public SubmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. With attachToRoot true the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitDemandBinding>inflateInternal(inflater, R.layout.activity_submit_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySubmitDemandBinding>inflateInternal(inflater, R.layout.activity_submit_demand, null, false, component);
  }

  public static ActivitySubmitDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_submit_demand layout.
    return (ActivitySubmitDemandBinding)bind(component, view, R.layout.activity_submit_demand);
  }
}
