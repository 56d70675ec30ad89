/*
 * Holds typed references to eight views of the fragment_setting layout and two bindable variables,
 * a SettingViewModel and a LoginResponseData, for a concrete subclass to fill and bind. Setters
 * are abstract while getters return the stored fields, and the static inflate and bind methods
 * create or attach a binding, with the non-deprecated overloads passing DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.entity.LoginResponseData;
import com.evdezo.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final LinearLayout llSetList;

  @NonNull
  public final LinearLayout llVipTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipBtn;

  @NonNull
  public final TextView tvVipMsg;

  /**
   * Subclass setters store the variables here, and the getters return them unchanged, so each
   * stays null until set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  @Bindable
  protected LoginResponseData mUserInfo;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the view
   * references are assigned once and never change.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imHeader, LinearLayout llSetList, LinearLayout llVipTitle, TextView tvLabel,
      TextView tvLogin, TextView tvUser, TextView tvVipBtn, TextView tvVipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHeader = imHeader;
    this.llSetList = llSetList;
    this.llVipTitle = llVipTitle;
    this.tvLabel = tvLabel;
    this.tvLogin = tvLogin;
    this.tvUser = tvUser;
    this.tvVipBtn = tvVipBtn;
    this.tvVipMsg = tvVipMsg;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserInfo(@Nullable LoginResponseData userInfo);

  @Nullable
  public LoginResponseData getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting and builds the binding for its root.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_setting layout; the result is cast to this
    // type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
