/*
 * Base binding for the activity_detail_law layout. It exposes seven id-bearing views (four
 * ImageViews, two LinearLayouts and rlTitle, which is typed as a plain View) along with the
 * DetailLawViewModel the layout reads. Its static factories either inflate
 * R.layout.activity_detail_law or bind an existing view through ViewDataBinding, and the library
 * supplies the concrete subclass that implements setViewModel. All view fields are final and
 * assigned once in the constructor.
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
import com.evdezo.detailLaw.DetailLawViewModel;

public abstract class ActivityDetailLawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvFab;

  @NonNull
  public final android.widget.ImageView imvSearch;

  @NonNull
  public final android.widget.ImageView imvSet;

  @NonNull
  public final android.widget.ImageView imvTop;

  @NonNull
  public final android.widget.LinearLayout llCardContent;

  @NonNull
  public final android.widget.LinearLayout llFabMeun;

  /**
   * Typed as View rather than a specific widget, so callers must cast it before using any
   * widget-specific methods.
   */
  @NonNull
  public final android.view.View rlTitle;

  @Bindable
  protected DetailLawViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields are declared. A subclass passing its mapped
   * views out of order would bind the wrong widgets, because several parameters share a type.
   */
  protected ActivityDetailLawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imvFab,
      android.widget.ImageView imvSearch,
      android.widget.ImageView imvSet,
      android.widget.ImageView imvTop,
      android.widget.LinearLayout llCardContent,
      android.widget.LinearLayout llFabMeun,
      android.view.View rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvFab = imvFab;
    this.imvSearch = imvSearch;
    this.imvSet = imvSet;
    this.imvTop = imvTop;
    this.llCardContent = llCardContent;
    this.llFabMeun = llFabMeun;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable DetailLawViewModel viewModel);

  @Nullable
  public DetailLawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityDetailLawBinding>inflateInternal(inflater, R.layout.activity_detail_law, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailLawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityDetailLawBinding>inflateInternal(inflater, R.layout.activity_detail_law, null, false, component);
  }

  public static ActivityDetailLawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailLawBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_detail_law, because the lookup is keyed by that
    // layout id.
    return (ActivityDetailLawBinding)bind(component, view, R.layout.activity_detail_law);
  }
}
