/*
 * Declares the abstract binding for the activity_detail_law_new layout. It holds a final reference
 * to each of the layout's id-bearing views, all supplied by a subclass constructor, along with a
 * bindable DetailLawNewViewModel. Static inflate and bind overloads create a binding from a new or
 * existing view, and each overload without a component argument delegates to its deprecated twin
 * using DataBindingUtil's default component. Callers read the view fields directly and set the
 * view model through the abstract setViewModel.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.detailLawNew.DetailLawNewViewModel;

public abstract class ActivityDetailLawNewBinding extends ViewDataBinding {

    public final ImageView imvDownload;

    public final ImageView imvFab;

    public final ImageView imvList;

    public final ImageView imvSearch;

    public final ImageView imvSet;

    public final ImageView imvTop;

    public final LinearLayout ll;

    public final LinearLayout llCardContent;

    public final LinearLayout llCardList;

    public final LinearLayout llFabMeun;

    public final LinearLayout llFour;

    public final LinearLayout llThree;

    public final RelativeLayout llTitles;

    public final View rlTitle;

    public final ScrollView svContent;

    public final TextView tvLike;

    public final TextView tvOutline;

    public final TextView tvPerfare;

    public final TextView tvSearchPrint;

    public final TextView tvTag;

    public final TextView tvTitle;

    /**
     * This field is protected so an implementing subclass can assign it; getViewModel returns null
     * until that happens.
     */
    @Bindable
    protected DetailLawNewViewModel mViewModel;

    /**
     * The superclass receives only the component, the root and the number of observable fields to
     * track, and the views are stored exactly as passed, with no null checks.
     */
    protected ActivityDetailLawNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvDownload, ImageView imvFab, ImageView imvList, ImageView imvSearch, ImageView imvSet, ImageView imvTop, LinearLayout ll, LinearLayout llCardContent, LinearLayout llCardList, LinearLayout llFabMeun, LinearLayout llFour, LinearLayout llThree, RelativeLayout llTitles, View rlTitle, ScrollView svContent, TextView tvLike, TextView tvOutline, TextView tvPerfare, TextView tvSearchPrint, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvDownload = imvDownload;
        this.imvFab = imvFab;
        this.imvList = imvList;
        this.imvSearch = imvSearch;
        this.imvSet = imvSet;
        this.imvTop = imvTop;
        this.ll = ll;
        this.llCardContent = llCardContent;
        this.llCardList = llCardList;
        this.llFabMeun = llFabMeun;
        this.llFour = llFour;
        this.llThree = llThree;
        this.llTitles = llTitles;
        this.rlTitle = rlTitle;
        this.svContent = svContent;
        this.tvLike = tvLike;
        this.tvOutline = tvOutline;
        this.tvPerfare = tvPerfare;
        this.tvSearchPrint = tvSearchPrint;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    /**
     * Each subclass decides how a new view model reaches the views, while getViewModel only reads
     * the mViewModel field.
     */
    public abstract void setViewModel(@Nullable DetailLawNewViewModel viewModel);

    @Nullable
    public DetailLawNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailLawNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies layout params for the inflated view but the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailLawNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_detail_law_new and returns the binding created for
        // that layout, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityDetailLawNewBinding>inflateInternal(inflater, R.layout.activity_detail_law_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailLawNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailLawNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated without container layout params and is not
        // attached to anything.
        return androidx.databinding.ViewDataBinding.<ActivityDetailLawNewBinding>inflateInternal(inflater, R.layout.activity_detail_law_new, null, false, component);
    }
    public static ActivityDetailLawNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailLawNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the layout id tells the lookup which binding to create,
        // and the result is cast to this class.
        return (ActivityDetailLawNewBinding)bind(component, view, R.layout.activity_detail_law_new);
    }
}
