/*
 * Base binding for the account_activity layout: it holds the one view the layout gives an id,
 * keeps the AccountViewModel the layout reads, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.account_activity, which lets the data binding library
 * create the concrete subclass; that subclass also supplies setViewModel.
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
import com.evdezo.account.AccountViewModel;

public abstract class AccountActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvNowMoblie;

  @Bindable
  protected AccountViewModel mViewModel;

  protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNowMoblie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNowMoblie = tvNowMoblie;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<AccountActivityBinding>inflateInternal(inflater, R.layout.account_activity, null, false, component);
  }

  public static AccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_activity, because the lookup
    // is keyed by that layout id.
    return (AccountActivityBinding)bind(component, view, R.layout.account_activity);
  }
}
