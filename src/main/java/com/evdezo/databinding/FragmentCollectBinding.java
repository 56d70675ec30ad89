/*
 * Declares typed references to the views of the fragment_collect layout: a Button, six ImageViews,
 * three LinearLayouts, two RecyclerViews, a SwipeRefreshLayout, six TextViews and five plain
 * Views. It also holds a bindable CollectViewModel. Callers get an instance from the static
 * inflate or bind methods. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component, and those pass R.layout.fragment_collect to ViewDataBinding
 * to build the concrete binding. The subclass must implement setViewModel.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdezo.R;
import com.evdezo.fragment.CollectViewModel;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imvAddMeun;

  @NonNull
  public final ImageView imvEditMeun;

  @NonNull
  public final ImageView imvMune;

  @NonNull
  public final ImageView imvRemoveMeun;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView imvSkin;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvCollectMeun;

  @NonNull
  public final SwipeRefreshLayout swRefrwsh;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectDoc;

  @NonNull
  public final TextView tvCollectLaw;

  @NonNull
  public final TextView tvDocSecond;

  @NonNull
  public final TextView tvSearchRefresh;

  @NonNull
  public final TextView tvUseSecond;

  /**
   * The fields typed View are held without a widget type, so widget-specific calls on them need a
   * cast.
   */
  @NonNull
  public final View vCollect;

  @NonNull
  public final View vDoc;

  @NonNull
  public final View vDocSecond;

  @NonNull
  public final View vLaw;

  @NonNull
  public final View vUseSecond;

  /**
   * getViewModel returns whatever the subclass's setViewModel stored, or null before a view model
   * is set.
   */
  @Bindable
  protected CollectViewModel mViewModel;

  /**
   * The view arguments follow the fields' alphabetical order. The subclass must pass them in
   * exactly this order, because many share a type and a swapped argument would still compile.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageView imvAddMeun, ImageView imvEditMeun, ImageView imvMune,
      ImageView imvRemoveMeun, ImageView imvSearch, ImageView imvSkin, LinearLayout llHeader,
      LinearLayout llTab, LinearLayout llUser, RecyclerView rvCollect,
      RecyclerView rvCollectMeun, SwipeRefreshLayout swRefrwsh, TextView tvCollect,
      TextView tvCollectDoc, TextView tvCollectLaw, TextView tvDocSecond,
      TextView tvSearchRefresh, TextView tvUseSecond, View vCollect, View vDoc, View vDocSecond,
      View vLaw, View vUseSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imvAddMeun = imvAddMeun;
    this.imvEditMeun = imvEditMeun;
    this.imvMune = imvMune;
    this.imvRemoveMeun = imvRemoveMeun;
    this.imvSearch = imvSearch;
    this.imvSkin = imvSkin;
    this.llHeader = llHeader;
    this.llTab = llTab;
    this.llUser = llUser;
    this.rvCollect = rvCollect;
    this.rvCollectMeun = rvCollectMeun;
    this.swRefrwsh = swRefrwsh;
    this.tvCollect = tvCollect;
    this.tvCollectDoc = tvCollectDoc;
    this.tvCollectLaw = tvCollectLaw;
    this.tvDocSecond = tvDocSecond;
    this.tvSearchRefresh = tvSearchRefresh;
    this.tvUseSecond = tvUseSecond;
    this.vCollect = vCollect;
    this.vDoc = vDoc;
    this.vDocSecond = vDocSecond;
    this.vLaw = vLaw;
    this.vUseSecond = vUseSecond;
  }

  /**
   * The subclass decides whether setting this also flags the expressions dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, with no parent layout
    // params.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    // The default component is used here; the overload below is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast back to this type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
