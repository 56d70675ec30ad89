/*
 * Exposes the views of the document_fragment layout as public final fields: an EditText, three
 * ImageViews, a LinearLayout, two RecyclerViews, a SwipeRefreshLayout and a TextView. It also
 * holds the bindable view model from the com.evdezo.fragment package. The static inflate and bind
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and those give the layout id to ViewDataBinding. The concrete subclass implements
 * setViewModel and evaluates the layout's expressions.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evdezo.fragment.DocumentViewModel;

public abstract class DocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  /**
   * The subclass's click handler calls viewModel.showMeun() on this view when a view model is set.
   */
  @NonNull
  public final ImageView imvMune;

  @NonNull
  public final ImageView imvSearch;

  /**
   * The subclass's click handler calls viewModel.showAllName() on this view when a view model is
   * set.
   */
  @NonNull
  public final ImageView imvSkin;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvDocument;

  /**
   * The subclass sets its visibility from viewModel.showMeun: VISIBLE when true, GONE when false
   * or null.
   */
  @NonNull
  public final RecyclerView rvDocumentMeun;

  @NonNull
  public final SwipeRefreshLayout swRefrwsh;

  @NonNull
  public final TextView tvSearchRefreshCollect;

  /**
   * This is com.evdezo.fragment.DocumentViewModel, not the com.evdezo.document type that the
   * activity binding uses.
   */
  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * The subclass passes these views from its bindings array in this exact order; several share a
   * type, so a swapped argument would still compile.
   */
  protected DocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imvMune, ImageView imvSearch, ImageView imvSkin,
      LinearLayout llHeader, RecyclerView rvDocument, RecyclerView rvDocumentMeun,
      SwipeRefreshLayout swRefrwsh, TextView tvSearchRefreshCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imvMune = imvMune;
    this.imvSearch = imvSearch;
    this.imvSkin = imvSkin;
    this.llHeader = llHeader;
    this.rvDocument = rvDocument;
    this.rvDocumentMeun = rvDocumentMeun;
    this.swRefrwsh = swRefrwsh;
    this.tvSearchRefreshCollect = tvSearchRefreshCollect;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached.
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, null, false, component);
  }

  public static DocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast back to this
    // type.
    return (DocumentFragmentBinding)bind(component, view, R.layout.document_fragment);
  }
}
