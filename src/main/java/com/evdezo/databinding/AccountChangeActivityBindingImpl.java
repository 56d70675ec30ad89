/*
 * Concrete binding for account_change_activity that runs a two-step phone-change form against
 * ChangeAccountViewModel. An EditText writes typed text into the view model's password field
 * through a TextWatcher. executeBindings registers for changes to isChangePhone and password, then
 * sets the EditText text, its hint and the button label from them. Changes to either field go
 * through onFieldChange, which marks mDirtyFlags and leads to another full pass. Two click
 * listeners, ids 2 and 3, route taps to next and loginOut.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;

public class AccountChangeActivityBindingImpl extends AccountChangeActivityBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are filled by view id and slots 0 to 3 by binding tags, which is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.tv_old_phone, 4);
        sViewsWithIds.put(R.id.tv_phone_now, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AccountChangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountChangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for isChangePhone and slot 1 for password, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Two-way path from the view to the model: every edit is copied into the password field,
        // which then notifies this binding through slot 1.
        this.mboundView1.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                // If there is no view model or no password field, the typed text is dropped
                // instead of stored.
                if (mViewModel != null && mViewModel.getPassword() != null) {
                    mViewModel.getPassword().set(s.toString());
                }
            }
        });
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Only ids 2 and 3 exist here, and each must match a case in _internalCallbackOnClick.
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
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
            setViewModel((com.evdezo.changeAccount.ChangeAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.changeAccount.ChangeAccountViewModel ViewModel) {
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
            // Example: a change to password, slot 1, ORs in 1L << 1 = 2. executeBindings still
            // refreshes every view, not only the ones tied to that bit.
            mDirtyFlags |= (1L << localFieldId);
        }
        // Returning true makes the library schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so that a field change arriving mid-pass sets a bit again and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.evdezo.changeAccount.ChangeAccountViewModel viewModel = mViewModel;
        // Registering a different observable in a slot moves the listener to it. Passing null when
        // there is no view model removes the listener.
        updateRegistration(0, viewModel != null ? viewModel.isChangePhone() : null);
        updateRegistration(1, viewModel != null ? viewModel.getPassword() : null);
        // The library's setText leaves the view alone when the text is unchanged, which stops the
        // watcher, field and view from looping.
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null && viewModel.getPassword() != null ? viewModel.getPassword().get() : null);
        // The hint is updated only when a view model exists, and Boolean.TRUE.equals treats a null
        // value as false, which selects the second string.
        if (viewModel != null) this.mboundView1.setHint(Boolean.TRUE.equals(viewModel.isChangePhone().get()) ? "请输入新手机号" : "请输入验证码");
        this.mboundView2.setOnClickListener(mCallback2);
        // With no view model the label is cleared to null. Otherwise isChangePhone being true
        // picks the first string.
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? Boolean.TRUE.equals(viewModel.isChangePhone().get()) ? "下一步" : "确认更换" : null);
        this.mboundView3.setOnClickListener(mCallback3);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evdezo.changeAccount.ChangeAccountViewModel viewModel = mViewModel;
        // Taps are ignored until a view model is set.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 2: {
                viewModel.next();
                break;
            }
            case 3: {
                viewModel.loginOut();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
