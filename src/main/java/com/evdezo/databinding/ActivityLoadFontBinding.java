/*
 * Declares the base binding for the activity_load_font layout. It holds two buttons, a title view
 * and a text view as final fields, plus a LoginViewModel slot. Its static inflate and bind methods
 * create an instance, or attach one to an existing view, through ViewDataBinding. A subclass must
 * supply setViewModel.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.login.LoginViewModel;

public abstract class ActivityLoadFontBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitWechat;

  @NonNull
  public final View rlTitle;

  @NonNull
  public final TextView tvLoadContent;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged and gives null until a
   * model is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observables
   * the subclass may register.
   */
  protected ActivityLoadFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, Button btnSubmitWechat, View rlTitle, TextView tvLoadContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitWechat = btnSubmitWechat;
    this.rlTitle = rlTitle;
    this.tvLoadContent = tvLoadContent;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoadFontBinding>inflateInternal(inflater, R.layout.activity_load_font, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<ActivityLoadFontBinding>inflateInternal(inflater, R.layout.activity_load_font, null, false, component);
  }

  public static ActivityLoadFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_load_font layout.
    return (ActivityLoadFontBinding)bind(component, view, R.layout.activity_load_font);
  }
}
