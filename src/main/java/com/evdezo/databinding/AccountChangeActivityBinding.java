/*
 * Base binding for the account_change_activity layout. It exposes three id-bearing TextViews and
 * the ChangeAccountViewModel the layout reads, and its static inflate and bind factories pass
 * R.layout.account_change_activity to ViewDataBinding so the library returns the matching concrete
 * subclass. The view model enters only through the subclass's setViewModel, and callers read it
 * back with getViewModel.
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
import com.evdezo.changeAccount.ChangeAccountViewModel;

public abstract class AccountChangeActivityBinding extends ViewDataBinding {
  /**
   * Like tvPhoneNow and tvSend, this view is final and comes from the subclass's mapped bindings
   * array.
   */
  @NonNull
  public final android.widget.TextView tvOldPhone;

  @NonNull
  public final android.widget.TextView tvPhoneNow;

  @NonNull
  public final android.widget.TextView tvSend;

  @Bindable
  protected ChangeAccountViewModel mViewModel;

  /**
   * _localFieldCount sizes the library's table of observable-field listeners, so it must cover
   * every slot the subclass registers.
   */
  protected AccountChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOldPhone,
      android.widget.TextView tvPhoneNow,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOldPhone = tvOldPhone;
    this.tvPhoneNow = tvPhoneNow;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable ChangeAccountViewModel viewModel);

  @Nullable
  public ChangeAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountChangeActivityBinding>inflateInternal(inflater, R.layout.account_change_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params from the root element are not
    // applied against a parent here.
    return ViewDataBinding.<AccountChangeActivityBinding>inflateInternal(inflater, R.layout.account_change_activity, null, false, component);
  }

  public static AccountChangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountChangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by account_change_activity, so the view passed in must come from that
    // layout.
    return (AccountChangeActivityBinding)bind(component, view, R.layout.account_change_activity);
  }
}
