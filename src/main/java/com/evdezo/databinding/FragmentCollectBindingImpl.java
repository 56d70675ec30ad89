/*
 * Binds a CollectViewModel to the collect screen's views. Six observable flags on the view model
 * drive visibility, text size, text color and one icon, and seven click listeners send taps back
 * to view-model methods. Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll
 * or onFieldChange when a registered observable fires. requestRebind then leads to
 * executeBindings, which snapshots and clears those bits, re-reads only the flagged observables,
 * re-registers them and writes the matching views. Clicks go the other way, through numbered
 * callbacks into _internalCallbackOnClick, which reads the current view model at tap time.
 */
package com.evdezo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.BR;
import com.evdezo.R;
import com.evdezo.fragment.CollectViewModel;

/**
 * Bit layout of mDirtyFlags used throughout: 0x1 clickIsLaw, 0x2 clickIsAll, 0x4 hideMenu, 0x8
 * clickIsNotes, 0x10 hideBtn, 0x20 clickIsCollect, 0x40 the view model itself and 0x80 a full
 * refresh. Each view group is rewritten when its own bit, 0x40 or 0x80 is set, so for example the
 * clickIsLaw mask is 0xc1 = 0x80 | 0x40 | 0x1.
 */
public class FragmentCollectBindingImpl extends FragmentCollectBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 15 to 25 for views that mapBindings locates by id;
        // slots 0 to 14 hold the views that carry bound values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 15);
        sViewsWithIds.put(R.id.imv_search, 16);
        sViewsWithIds.put(R.id.tv_search_refresh, 17);
        sViewsWithIds.put(R.id.rv_collect_meun, 18);
        sViewsWithIds.put(R.id.imv_add_meun, 19);
        sViewsWithIds.put(R.id.imv_remove_meun, 20);
        sViewsWithIds.put(R.id.imv_edit_meun, 21);
        sViewsWithIds.put(R.id.ll_user, 22);
        sViewsWithIds.put(R.id.btn_login, 23);
        sViewsWithIds.put(R.id.sw_refrwsh, 24);
        sViewsWithIds.put(R.id.rv_collect, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The scroll container whose visibility follows hideMenu.
     */
    @NonNull
    private final android.widget.ScrollView mboundView14;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener wraps this binding with a fixed source id (mCallback10 = 1 up to mCallback16 =
     * 7) that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and fills a 26-slot array, placing each view at its tag number or
     * at its sViewsWithIds slot.
     */
    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange; each array slot is cast and handed to the base
        // class in its constructor order.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, so only views from slots
        // 0 to 14 are touched here.
        this.imvMune.setTag(null);
        this.imvSkin.setTag(null);
        this.llTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCollectDoc.setTag(null);
        this.tvCollectLaw.setTag(null);
        this.tvDocSecond.setTag(null);
        this.tvUseSecond.setTag(null);
        this.vCollect.setTag(null);
        this.vDoc.setTag(null);
        this.vDocSecond.setTag(null);
        this.vLaw.setTag(null);
        this.vUseSecond.setTag(null);
        // Links the root view back to this binding so later lookups through DataBindingUtil return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        // Listeners are built before invalidateAll so that the first executeBindings pass, which
        // sees bit 0x80, has non-null objects to attach.
        mCallback11 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.evdezo.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 outright instead of OR-ing; every mask in executeBindings includes
                // 0x80, so this single bit makes the next pass recompute all values and re-attach
                // the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every write to mDirtyFlags, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false so the caller
        // knows it does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.evdezo.fragment.CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evdezo.fragment.CollectViewModel viewModel) {
        // Bit 0x40 makes the next pass re-read all six observables from the new model and move
        // every registration to them, while listeners stay attached because 0x80 is not set.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickIsLaw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClickIsAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHideMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClickIsNotes((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHideBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClickIsCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickIsLaw(androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickIsLaw, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set and
        // ObservableBoolean.set send) marks bit 0x1; returning true tells the base class to
        // schedule a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickIsAll(androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickIsAll, int fieldId) {
        // Same pattern as clickIsLaw, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideMenu(androidx.databinding.ObservableBoolean viewModelHideMenu, int fieldId) {
        // Marks bit 0x4 for hideMenu.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickIsNotes(androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickIsNotes, int fieldId) {
        // Marks bit 0x8 for clickIsNotes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideBtn(androidx.databinding.ObservableBoolean viewModelHideBtn, int fieldId) {
        // Marks bit 0x10 for hideBtn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickIsCollect(androidx.databinding.ObservableField<java.lang.Boolean> viewModelClickIsCollect, int fieldId) {
        // Marks bit 0x20 for clickIsCollect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works against the same model even if setViewModel runs
        // meanwhile.
        CollectViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelClickIsLaw = null;
        boolean viewModelClickIsLawGet = false;
        int viewModelClickIsLawVLawVisibility = 0;
        int viewModelClickIsLawVDocVisibility = 0;
        int viewModelClickIsLawLlTabVisibility = 0;
        float viewModelClickIsLawTvCollectDocSize = 0.0F;
        float viewModelClickIsLawTvCollectLawSize = 0.0F;
        Drawable viewModelClickIsLawImvSkinDrawable = null;
        ObservableField<Boolean> viewModelClickIsAll = null;
        boolean viewModelClickIsAllGet = false;
        int viewModelClickIsAllTvDocSecondColor = 0;
        int viewModelClickIsAllVDocSecondVisibility = 0;
        ObservableBoolean viewModelHideMenu = null;
        boolean viewModelHideMenuGet = false;
        int viewModelHideMenuVisibility = 0;
        ObservableField<Boolean> viewModelClickIsNotes = null;
        boolean viewModelClickIsNotesGet = false;
        int viewModelClickIsNotesTvUseSecondColor = 0;
        int viewModelClickIsNotesVUseSecondVisibility = 0;
        ObservableBoolean viewModelHideBtn = null;
        boolean viewModelHideBtnGet = false;
        int viewModelHideBtnVisibility = 0;
        ObservableField<Boolean> viewModelClickIsCollect = null;
        boolean viewModelClickIsCollectGet = false;
        int viewModelClickIsCollectTvCollectColor = 0;
        int viewModelClickIsCollectVCollectVisibility = 0;

        // 0xff covers all eight bits; with none set, no observable is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, so this
            // block runs; after only a clickIsAll change the flags are 0x2, and 0x2 & 0xc1 = 0, so
            // it is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickIsLaw
                        viewModelClickIsLaw = viewModel.getClickIsLaw();
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // earlier one; a null argument empties the slot, so a removed view model stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelClickIsLaw);


                    // safeUnbox maps a null Boolean to false, so a null model, a null field or a
                    // null value all render the false state.
                    if (viewModelClickIsLaw != null) {
                        // read viewModel.clickIsLaw.get()
                        viewModelClickIsLawGet = ViewDataBinding.safeUnbox(viewModelClickIsLaw.get());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelClickIsLawGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // the law tab is highlighted and the tab row hidden while clickIsLaw is set
                    viewModelClickIsLawVLawVisibility = viewModelClickIsLawGet ? 0 : 4;
                    // 0 is VISIBLE, 4 INVISIBLE and 8 GONE. Traced with clickIsLaw false: vLaw 4,
                    // vDoc 0, llTab 0, tvCollectDoc sp16, tvCollectLaw sp13 and icon_more_round on
                    // imvSkin.
                    viewModelClickIsLawVDocVisibility = viewModelClickIsLawGet ? 4 : 0;
                    // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies
                    // them in pixel units, so the sp scaling happens once.
                    viewModelClickIsLawTvCollectDocSize = viewModelClickIsLawGet
                        ? this.tvCollectDoc.getResources().getDimension(R.dimen.sp13)
                        : this.tvCollectDoc.getResources().getDimension(R.dimen.sp16);
                    viewModelClickIsLawLlTabVisibility = viewModelClickIsLawGet ? 8 : 0;
                    // Resolved through imvSkin's context each time the flag changes.
                    viewModelClickIsLawImvSkinDrawable = AppCompatResources.getDrawable(this.imvSkin.getContext(),
                        viewModelClickIsLawGet ? R.drawable.icon_xianshiquanbu : R.drawable.icon_more_round);
                    viewModelClickIsLawTvCollectLawSize = viewModelClickIsLawGet
                        ? this.tvCollectLaw.getResources().getDimension(R.dimen.sp16)
                        : this.tvCollectLaw.getResources().getDimension(R.dimen.sp13);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickIsAll
                        viewModelClickIsAll = viewModel.getClickIsAll();
                    }
                    // Slot 1 tracks clickIsAll.
                    updateRegistration(1, viewModelClickIsAll);


                    if (viewModelClickIsAll != null) {
                        // read viewModel.clickIsAll.get()
                        viewModelClickIsAllGet = ViewDataBinding.safeUnbox(viewModelClickIsAll.get());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelClickIsAllGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // clickIsAll true shows vDocSecond and colors tvDocSecond with bg_title_grey;
                    // false hides it with 4 and uses deep_grey.
                    viewModelClickIsAllVDocSecondVisibility = viewModelClickIsAllGet ? 0 : 4;
                    // getColorFromResource resolves the color against the view's own context at
                    // bind time.
                    viewModelClickIsAllTvDocSecondColor = viewModelClickIsAllGet
                        ? getColorFromResource(this.tvDocSecond, R.color.bg_title_grey)
                        : getColorFromResource(this.tvDocSecond, R.color.deep_grey);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideMenu
                        viewModelHideMenu = viewModel.getHideMenu();
                    }
                    // Slot 2 tracks hideMenu.
                    updateRegistration(2, viewModelHideMenu);


                    // ObservableBoolean.get returns a primitive, so no unboxing is needed here.
                    if (viewModelHideMenu != null) {
                        // read viewModel.hideMenu.get()
                        viewModelHideMenuGet = viewModelHideMenu.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHideMenuGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // True gives GONE, so the scroll container is removed from layout rather than
                    // just hidden.
                    viewModelHideMenuVisibility = viewModelHideMenuGet ? 8 : 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickIsNotes
                        viewModelClickIsNotes = viewModel.getClickIsNotes();
                    }
                    // Slot 3 tracks clickIsNotes.
                    updateRegistration(3, viewModelClickIsNotes);


                    if (viewModelClickIsNotes != null) {
                        // read viewModel.clickIsNotes.get()
                        viewModelClickIsNotesGet = ViewDataBinding.safeUnbox(viewModelClickIsNotes.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelClickIsNotesGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // clickIsNotes true gives bg_title_grey and a visible vUseSecond; false gives
                    // deep_grey and 4.
                    viewModelClickIsNotesTvUseSecondColor = getColorFromResource(this.tvUseSecond,
                        viewModelClickIsNotesGet ? R.color.bg_title_grey : R.color.deep_grey);
                    viewModelClickIsNotesVUseSecondVisibility = viewModelClickIsNotesGet ? 0 : 4;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideBtn
                        viewModelHideBtn = viewModel.getHideBtn();
                    }
                    // Slot 4 tracks hideBtn.
                    updateRegistration(4, viewModelHideBtn);


                    if (viewModelHideBtn != null) {
                        // read viewModel.hideBtn.get()
                        viewModelHideBtnGet = viewModelHideBtn.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHideBtnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // True gives INVISIBLE (4), so imvMune keeps its space, unlike hideMenu which
                    // uses GONE.
                    viewModelHideBtnVisibility = viewModelHideBtnGet ? 4 : 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickIsCollect
                        viewModelClickIsCollect = viewModel.getClickIsCollect();
                    }
                    // Slot 5 tracks clickIsCollect.
                    updateRegistration(5, viewModelClickIsCollect);


                    if (viewModelClickIsCollect != null) {
                        // read viewModel.clickIsCollect.get()
                        viewModelClickIsCollectGet = ViewDataBinding.safeUnbox(viewModelClickIsCollect.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelClickIsCollectGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    viewModelClickIsCollectTvCollectColor = viewModelClickIsCollectGet
                        ? getColorFromResource(this.tvCollect, R.color.bg_title_grey)
                        : getColorFromResource(this.tvCollect, R.color.deep_grey);
                    // Same pattern as the other tabs: visible underline and bg_title_grey when
                    // set, 4 and deep_grey when not.
                    viewModelClickIsCollectVCollectVisibility = viewModelClickIsCollectGet ? 0 : 4;
            }
        }
        // Each write uses the same mask as its computation; without the guard, a view whose value
        // was not recomputed would receive the local default of 0 or null.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imvMune.setVisibility(viewModelHideBtnVisibility);
        }
        // Only on a full refresh, since these listener objects never change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imvMune.setOnClickListener(mCallback10);
            this.imvSkin.setOnClickListener(mCallback13);
            this.tvCollect.setOnClickListener(mCallback15);
            this.tvCollectDoc.setOnClickListener(mCallback12);
            this.tvCollectLaw.setOnClickListener(mCallback11);
            this.tvDocSecond.setOnClickListener(mCallback14);
            this.tvUseSecond.setOnClickListener(mCallback16);
        }
        // All six views driven by clickIsLaw are written together from the values computed in its
        // block.
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imvSkin, viewModelClickIsLawImvSkinDrawable);
            this.llTab.setVisibility(viewModelClickIsLawLlTabVisibility);
            TextViewBindingAdapter.setTextSize(this.tvCollectDoc, viewModelClickIsLawTvCollectDocSize);
            TextViewBindingAdapter.setTextSize(this.tvCollectLaw, viewModelClickIsLawTvCollectLawSize);
            this.vDoc.setVisibility(viewModelClickIsLawVDocVisibility);
            this.vLaw.setVisibility(viewModelClickIsLawVLawVisibility);
        }
        // hideMenu controls only the scroll container.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView14.setVisibility(viewModelHideMenuVisibility);
        }
        // clickIsCollect controls tvCollect's color and vCollect's visibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tvCollect.setTextColor(viewModelClickIsCollectTvCollectColor);
            this.vCollect.setVisibility(viewModelClickIsCollectVCollectVisibility);
        }
        // clickIsAll controls tvDocSecond and vDocSecond.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvDocSecond.setTextColor(viewModelClickIsAllTvDocSecondColor);
            this.vDocSecond.setVisibility(viewModelClickIsAllVDocSecondVisibility);
        }
        // clickIsNotes controls tvUseSecond and vUseSecond.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvUseSecond.setTextColor(viewModelClickIsNotesTvUseSecondColor);
            this.vUseSecond.setVisibility(viewModelClickIsNotesVUseSecondVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 imvMune, 2 tvCollectLaw,
        // 3 tvCollectDoc, 4 imvSkin, 5 tvDocSecond, 6 tvCollect, 7 tvUseSecond.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                // The model is read at tap time, so replacing it redirects clicks with no listener
                // change, and a tap with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // imvMune tap, source 1.
                    viewModel.showMeun();
                }
            break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // tvCollectLaw tap, source 2.
                    viewModel.clickLaw();
                }
            break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // tvUseSecond tap, source 7.
                    viewModel.clickIsNotes();
                }
            break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // tvCollectDoc tap, source 3.
                    viewModel.clickDoc();
                }
            break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // imvSkin tap, source 4.
                    viewModel.showAllName();
                }
            break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // tvDocSecond tap, source 5.
                    viewModel.clickIsAll();
                }
            break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.fragment.CollectViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // tvCollect tap, source 6.
                    viewModel.clickIsCollect();
                }
            break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
