/*
 * Binds document_fragment to the fragment DocumentViewModel. It shows or hides rvDocumentMeun from
 * the view model's observable showMeun flag and routes clicks on imvMune and imvSkin to view-model
 * methods. State lives in mDirtyFlags, guarded by synchronized(this): a change in the observed
 * field sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes a
 * snapshot of the flags and clears them before it touches views. Both click listeners feed one
 * handler, _internalCallbackOnClick, keyed by source id 1 or 2.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.fragment.DocumentViewModel;

public class DocumentFragmentBindingImpl extends DocumentFragmentBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from view ids; slots 1 to 3 are filled from tagged views (imvMune,
        // imvSkin, rvDocumentMeun), and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.imv_search, 6);
        sViewsWithIds.put(R.id.tv_search_refresh_collect, 7);
        sViewsWithIds.put(R.id.sw_refrwsh, 8);
        sViewsWithIds.put(R.id.rv_document, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback21 carries source id 2 and mCallback20 carries id 1; both forward to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public DocumentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocumentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for viewModel.showMeun, the only
        // observable this binding watches.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the tagged views and the root are cleared once they are captured.
        this.imvMune.setTag(null);
        this.imvSkin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDocumentMeun.setTag(null);
        setRootTag(root);
        mCallback21 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 enables the listener block, and the 0x7 mask also matches it, so visibility
                // is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 marks the view-model expressions dirty. notifyPropertyChanged(2) tells
            // observers that the viewModel variable changed, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings through updateRegistration(0,
                // viewModelShowMeun); the unchecked cast relies on that.
                return onChangeViewModelShowMeun((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMeun(ObservableField<java.lang.Boolean> ViewModelShowMeun, int fieldId) {
        // 0 stands for any property of the field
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags that are set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMeun = null;
        boolean viewModelShowMeunGet = false;
        DocumentViewModel viewModel = mViewModel;
        int viewModelShowMeunGetViewVISIBLEViewGONE = 0;

        // 0x7 covers showMeun, viewModel and rebind-all; any one of them means visibility must be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMeun
                    viewModelShowMeun = viewModel.getShowMeun();
                }
                // Re-registers slot 0 on each pass, so the field from a new view model replaces
                // the old listener; a null field unregisters it.
                updateRegistration(0, viewModelShowMeun);


                // safeUnbox turns a null Boolean into false. For example, setting a view model
                // whose showMeun holds true gives 0x2 and VISIBLE; a later set(false) gives 0x1
                // and GONE.
                if (viewModelShowMeun != null) {
                    // read viewModel.showMeun.get()
                    viewModelShowMeunGet = ViewDataBinding.safeUnbox(viewModelShowMeun.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowMeunGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showMeun.get() ? VISIBLE : GONE
                viewModelShowMeunGetViewVISIBLEViewGONE = ((viewModelShowMeunGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are assigned only on a full rebind (0x4); the callbacks are final, so they
        // never need reassigning.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imvMune.setOnClickListener(mCallback20);
            this.imvSkin.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvDocumentMeun.setVisibility(viewModelShowMeunGetViewVISIBLEViewGONE);
        }
    }
    /**
     * mViewModel is read into a local once, so the null check and the call use the same reference;
     * a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DocumentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showMeun();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAllName();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel.showMeun, 0x2 viewModel, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
