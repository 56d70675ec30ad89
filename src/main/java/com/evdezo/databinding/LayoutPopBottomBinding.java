/*
 * Declares the typed handle for the layout_pop_bottom layout: public final references to its four
 * containers and four menu TextViews, plus the DetailLawViewModel it shows. Subclasses fill the
 * fields through the protected constructor and store the view model in setViewModel. getViewModel
 * returns whatever was last stored, or null. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.layout_pop_bottom, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.detailLaw.DetailLawViewModel;

public abstract class LayoutPopBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llSetBg;

  @NonNull
  public final LinearLayout llSetFontSize;

  @NonNull
  public final LinearLayout llShowHide;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView menu0Show;

  @NonNull
  public final TextView menu1Zhongdian;

  @NonNull
  public final TextView menu2Word;

  @NonNull
  public final TextView menu3Bgcolor;

  @Bindable
  protected DetailLawViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes one slot per observed view model field.
   */
  protected LayoutPopBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llSetBg, LinearLayout llSetFontSize, LinearLayout llShowHide, LinearLayout ly,
      TextView menu0Show, TextView menu1Zhongdian, TextView menu2Word, TextView menu3Bgcolor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetBg = llSetBg;
    this.llSetFontSize = llSetFontSize;
    this.llShowHide = llShowHide;
    this.ly = ly;
    this.menu0Show = menu0Show;
    this.menu1Zhongdian = menu1Zhongdian;
    this.menu2Word = menu2Word;
    this.menu3Bgcolor = menu3Bgcolor;
  }

  public abstract void setViewModel(@Nullable DetailLawViewModel viewModel);

  @Nullable
  public DetailLawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopBottomBinding>inflateInternal(inflater, R.layout.layout_pop_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutPopBottomBinding>inflateInternal(inflater, R.layout.layout_pop_bottom, null, false, component);
  }

  public static LayoutPopBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that view is bound as layout_pop_bottom.
    return (LayoutPopBottomBinding)bind(component, view, R.layout.layout_pop_bottom);
  }
}
