/*
 * Holds references to the views of the layout_pop_bottom_new layout, together with a bindable
 * DetailLawNewViewModel. Callers inflate it through the static inflate overloads, or wrap an
 * existing view with bind. They then hand in the view model through setViewModel, which a subclass
 * implements. getViewModel returns mViewModel, which is null until it is set. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
import com.evdezo.detailLawNew.DetailLawNewViewModel;

public abstract class LayoutPopBottomNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llOutline;

  @NonNull
  public final android.widget.RelativeLayout llSetBg;

  @NonNull
  public final android.widget.LinearLayout llSetFontSize;

  @NonNull
  public final android.widget.LinearLayout llShowHide;

  @NonNull
  public final android.widget.LinearLayout ly;

  @NonNull
  public final android.widget.TextView menu0Show;

  @NonNull
  public final android.widget.TextView menu1Zhongdian;

  @NonNull
  public final android.widget.TextView menu2Word;

  @NonNull
  public final android.widget.TextView menu3Bgcolor;

  @NonNull
  public final android.widget.TextView menu4Outline;

  @NonNull
  public final android.widget.TextView tvDefaultOutline;

  @NonNull
  public final android.widget.TextView tvMyOutline;

  @Bindable
  protected DetailLawNewViewModel mViewModel;

  /**
   * The twelve views are each stored in the field of the same name, so the order of arguments must
   * match the caller's.
   */
  protected LayoutPopBottomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout llOutline,
      android.widget.RelativeLayout llSetBg,
      android.widget.LinearLayout llSetFontSize,
      android.widget.LinearLayout llShowHide,
      android.widget.LinearLayout ly,
      android.widget.TextView menu0Show,
      android.widget.TextView menu1Zhongdian,
      android.widget.TextView menu2Word,
      android.widget.TextView menu3Bgcolor,
      android.widget.TextView menu4Outline,
      android.widget.TextView tvDefaultOutline,
      android.widget.TextView tvMyOutline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOutline = llOutline;
    this.llSetBg = llSetBg;
    this.llSetFontSize = llSetFontSize;
    this.llShowHide = llShowHide;
    this.ly = ly;
    this.menu0Show = menu0Show;
    this.menu1Zhongdian = menu1Zhongdian;
    this.menu2Word = menu2Word;
    this.menu3Bgcolor = menu3Bgcolor;
    this.menu4Outline = menu4Outline;
    this.tvDefaultOutline = tvDefaultOutline;
    this.tvMyOutline = tvMyOutline;
  }

  /**
   * Abstract: the subclass decides how the model is stored and when the views are refreshed. The
   * parameter is nullable, so null may be passed.
   */
  public abstract void setViewModel(@Nullable DetailLawNewViewModel viewModel);

  @Nullable
  public DetailLawNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPopBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<LayoutPopBottomNewBinding>inflateInternal(inflater, R.layout.layout_pop_bottom_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<LayoutPopBottomNewBinding>inflateInternal(inflater, R.layout.layout_pop_bottom_new, null, false, component);
  }

  public static LayoutPopBottomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopBottomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a layout_pop_bottom_new layout, because the layout id
    // is fixed in the call.
    return (LayoutPopBottomNewBinding)bind(component, view, R.layout.layout_pop_bottom_new);
  }
}
