/*
 * Binds a law-detail screen's views to a DetailLawViewModel. The constructor maps the inflated
 * views into an array, passes the typed views to the superclass and creates three click listeners
 * that forward to the view model. Changes are tracked in a dirty-flag bitmask guarded by
 * synchronized(this): setViewModel, invalidateAll and onFieldChange set bits and request a rebind,
 * and executeBindings later takes and clears the mask before pushing listeners and visibility onto
 * the views. The observable muneIsExport field controls imvFab and llFabMeun so that only one of
 * the two is visible at a time.
 */
package com.evdezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.generated.callback.OnClickListener;

public class ActivityDetailLawBindingImpl extends ActivityDetailLawBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers only views that have an id but no binding expression, each paired with its
        // slot in the bindings array; for example, rl_title goes to slot 5 and imv_search to slot
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.ll_card_content, 6);
        sViewsWithIds.put(R.id.imv_top, 7);
        sViewsWithIds.put(R.id.imv_search, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityDetailLawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with one slot per mapped view, indices 0 to 8, and the
        // private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; only muneIsExport,
        // local field 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that were used while mapping so they do not remain on the bound views.
        this.imvFab.setTag(null);
        this.imvSet.setTag(null);
        this.llFabMeun.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first executeBindings both attaches
        // the listeners and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it replaces any other pending bits,
                // because 0x4 alone already passes both the 0x4 and the 0x7 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding has no child bindings, so pending work means only that the dirty mask is
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable; any other id sets nothing and returns false,
        // which tells the caller that this layout does not know that variable.
        if (2 == variableId) {
            setViewModel((com.evdezo.detailLaw.DetailLawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evdezo.detailLaw.DetailLawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so executeBindings re-reads muneIsExport
            // from the new instance and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the muneIsExport observable, registered in executeBindings
                // through updateRegistration(0, ...).
                return onChangeViewModelMuneIsExport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMuneIsExport(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMuneIsExport, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is bit 0x1 set and true
        // returned, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean muneIsExportGet = false;
        com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;
        int viewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewBooleanFalseViewModelMuneIsExportGetViewModelViewGONEViewModelViewVISIBLE = 0;
        int viewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetViewModelViewVISIBLEViewModelViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMuneIsExport = null;

        // Any of the three bits (field changed, view model set, invalidate all) means muneIsExport
        // must be read again, because its value or its owner may have changed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.muneIsExport
                    viewModelMuneIsExport = null;
                    if (viewModel != null) {
                        viewModelMuneIsExport = viewModel.getMuneIsExport();
                    }
                    // Moves the listener on local field 0 to the current observable, or drops it
                    // when that observable is null, so an old view model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelMuneIsExport);


                    // read viewModel.muneIsExport.get()
                    muneIsExportGet = ViewDataBinding.safeUnbox((viewModelMuneIsExport != null) ? viewModelMuneIsExport.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    // A null view model or a null field value unboxes to false, so both take the
                    // else path, which leaves imvFab VISIBLE and llFabMeun GONE.
                    if(muneIsExportGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.muneIsExport.get() ? View.GONE : View.VISIBLE
                    viewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewBooleanFalseViewModelMuneIsExportGetViewModelViewGONEViewModelViewVISIBLE = ((muneIsExportGet) ? (View.GONE) : (View.VISIBLE));


                    // read viewModel.muneIsExport.get() ? View.VISIBLE : View.GONE
                    viewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetViewModelViewVISIBLEViewModelViewGONE = ((muneIsExportGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on invalidate-all. They need no refresh when the view model
        // changes, because each one reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imvFab.setOnClickListener(mCallback22);
            this.imvSet.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, muneIsExport true gives imvFab GONE and llFabMeun VISIBLE, while false
            // gives the reverse.
            this.imvFab.setVisibility(viewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewBooleanFalseViewModelMuneIsExportGetViewModelViewGONEViewModelViewVISIBLE);
            this.llFabMeun.setVisibility(viewModelMuneIsExportGetBooleanFalseViewBooleanFalseViewModelMuneIsExportGetBooleanFalseViewModelMuneIsExportGetViewModelViewVISIBLEViewModelViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is imvFab calling clickMeun, 2 is imvSet calling
        // setting, and 3 is mboundView4 calling closeMeun.
        switch(sourceId) {
            case 2: {
                // viewModel.setting() - viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.detailLaw.DetailLawViewModel viewModel2 = mViewModel;

                // A click that arrives while no view model is set is ignored rather than causing a
                // null dereference.
                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.setting();
                }
                break;
            }
            case 3: {
                // viewModel.closeMeun() - viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.detailLaw.DetailLawViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.closeMeun();
                }
                break;
            }
            case 1: {
                // viewModel.clickMeun() - viewModel is not null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evdezo.detailLaw.DetailLawViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.clickMeun();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
