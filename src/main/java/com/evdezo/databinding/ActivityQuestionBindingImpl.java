/*
 * Links the activity_question views to a QuestionViewModel. It finds eleven views, eight by tag
 * and three by id, and keeps two EditTexts in two-way sync with the model's lawLoaction and
 * details observables. It also routes five clicks to model methods. Setting a model, or a change
 * in either observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags and rewrites the text and the listeners.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by resource id, and each entry names the slot,
        // 8, 9 or 10, in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_document_info, 8);
        sViewsWithIds.put(R.id.rg, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: slots 0 to 7 hold tagged views and slots 8 to 10 hold the id
        // lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are registered, local ids 0 and 1. The radio buttons are not in field
        // order: rbContent sits at slot 1, rbBug at 2 and rbOther at 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbContent.setTag(null);
        this.rbBug.setTag(null);
        this.rbOther.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // After each edit the text goes into lawLoaction, which returns as local id 0 and a
        // rebind. The rebind writes the same text back, and TextViewBindingAdapter.setText ignores
        // it when unchanged. Without a model or observable nothing is stored.
        this.mboundView4.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null && mViewModel.getLawLoaction() != null) {
                    mViewModel.getLawLoaction().set(s.toString());
                }
            }
        });
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // The same write-back for details, which returns as local id 1.
        this.mboundView5.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null && mViewModel.getDetails() != null) {
                    mViewModel.getDetails().set(s.toString());
                }
            }
        });
        this.imvAdd.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The source numbers 1, 2, 3, 6 and 7 match the slots of the clicked views and the cases
        // in _internalCallbackOnClick.
        mCallback1 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evdezo.generated.callback.OnClickListener(this, 7);
        // All bits are set at construction, so the first pass fills both text fields and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.evdezo.question.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.question.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Listeners on the binding learn of the new model before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Example: a details change arrives with localFieldId 1 and sets bit value 2. Any set
            // bit means a pass is due, and that pass rewrites every view.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so an edit made during the pass marks a new one.
            mDirtyFlags = 0;
        }
        com.evdezo.question.QuestionViewModel viewModel = mViewModel;
        // When no model is set, null observables drop the earlier registrations, so edits in an
        // old model no longer trigger rebinds.
        updateRegistration(0, viewModel != null ? viewModel.getLawLoaction() : null);
        updateRegistration(1, viewModel != null ? viewModel.getDetails() : null);
        // Listeners are attached on every pass, even without a model. Clicks then stop at the null
        // check in _internalCallbackOnClick.
        this.rbContent.setOnClickListener(mCallback1);
        this.rbBug.setOnClickListener(mCallback2);
        this.rbOther.setOnClickListener(mCallback3);
        // With no model or a null observable, the field is given null text.
        TextViewBindingAdapter.setText(this.mboundView4, viewModel != null && viewModel.getLawLoaction() != null ? viewModel.getLawLoaction().get() : null);
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null && viewModel.getDetails() != null ? viewModel.getDetails().get() : null);
        this.imvAdd.setOnClickListener(mCallback6);
        this.mboundView7.setOnClickListener(mCallback7);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evdezo.question.QuestionViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // The type number differs from the source number: rbContent, source 1, gives type
                // 2; rbBug, source 2, gives type 1; rbOther gives type 3.
                viewModel.setType(2);
                break;
            }
            case 2: {
                viewModel.setType(1);
                break;
            }
            case 3: {
                viewModel.setType(3);
                break;
            }
            case 6: {
                viewModel.addPic();
                break;
            }
            case 7: {
                viewModel.submit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
