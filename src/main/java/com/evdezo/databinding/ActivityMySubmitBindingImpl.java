/*
 * Keeps this screen's views in step with a MySubmitViewModel. It finds seven views under the root,
 * copies four observed model values into them, and sends clicks on four views to model methods. A
 * new model, or a change in any observed field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags and rewrites every view in one pass. Text typed into
 * edtBug flows back into the model.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;

public class ActivityMySubmitBindingImpl extends ActivityMySubmitBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all seven views through the tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indexes 0 to 6, and the private constructor casts each
        // slot to its view type, so slot order and those casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observables registered later under local ids 0 to 3. The EditText
        // in slot 4 and the RecyclerView in slot 6 are handed to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.edtBug.setTag(null);
        // Two-way link: after each edit the text is written into the model's edtBug observable,
        // which comes back as local id 1 and a rebind. TextViewBindingAdapter.setText leaves the
        // view alone when the text is unchanged, so the rebind does not reset the cursor. With no
        // model or no observable the typed text is not stored.
        this.edtBug.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null && mViewModel.getEdtBug() != null) {
                    mViewModel.getEdtBug().set(s.toString());
                }
            }
        });
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSearch.setTag(null);
        setRootTag(root);
        // Each listener carries a source number that _internalCallbackOnClick switches on. Here
        // the numbers match the slot of the clicked view, so 4, the EditText, has none.
        mCallback1 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        // All bits start set, so the first rebind fills every view even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // -1L sets all 64 bits, and requestRebind schedules executeBindings.
                mDirtyFlags = -1L;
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
            setViewModel((com.evdezo.submitDemand.MySubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.submitDemand.MySubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Example: an edtBug change arrives with localFieldId 1 and sets bit value 2. Any set
            // bit only means work is pending, because executeBindings rewrites every view
            // whichever bit is set.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read, so a change that lands during this
            // pass sets a fresh bit and brings another rebind.
            mDirtyFlags = 0;
        }
        com.evdezo.submitDemand.MySubmitViewModel viewModel = mViewModel;
        // Registration ids 0 to 3 are the localFieldId values that onFieldChange receives. Passing
        // null when no model is set drops the earlier registration.
        updateRegistration(0, viewModel != null ? viewModel.getClickIsDocSecond() : null);
        updateRegistration(1, viewModel != null ? viewModel.getEdtBug() : null);
        updateRegistration(2, viewModel != null ? viewModel.getSearch() : null);
        updateRegistration(3, viewModel != null ? viewModel.getSearchGone() : null);
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        // The two labels swap forms on clickIsDocSecond. When it is true only mboundView2 gets the
        // bracketed text; when it is false or null only mboundView3 does. With no model, both get
        // null.
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsDocSecond().get()) ? "【法规需求】" : "法规需求" : null);
        this.mboundView3.setOnClickListener(mCallback3);
        TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsDocSecond().get()) ? "功能需求" : "【功能需求】" : null);
        TextViewBindingAdapter.setText(this.edtBug, viewModel != null && viewModel.getEdtBug() != null ? viewModel.getEdtBug().get() : null);
        this.mboundView5.setOnClickListener(mCallback5);
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getSearch().get() : null);
        // rvSearch is VISIBLE when searchGone holds true and GONE when it is false or null. With
        // no model its visibility is left as it was.
        if (viewModel != null) this.rvSearch.setVisibility((Boolean.TRUE.equals(viewModel.getSearchGone().get())) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once at click time, and a click with no model set does nothing.
        com.evdezo.submitDemand.MySubmitViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.back();
                break;
            }
            case 2: {
                viewModel.clickDocSecond();
                break;
            }
            case 3: {
                viewModel.clickUseSecond();
                break;
            }
            case 5: {
                viewModel.sumbitData();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
