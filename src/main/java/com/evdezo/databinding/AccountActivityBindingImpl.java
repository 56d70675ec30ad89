/*
 * Concrete binding for account_activity that wires four clickable views to AccountViewModel
 * methods. The constructor maps the layout's views into a six-slot array, keeps references to
 * them, builds one click listener per view with ids 1 to 4, and schedules the first binding pass.
 * executeBindings attaches those listeners. A click comes back through _internalCallbackOnClick,
 * which reads the current view model and calls the method that matches the listener id.
 * mDirtyFlags, guarded by synchronizing on this object, records whether a pass is still owed.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;

public class AccountActivityBindingImpl extends AccountActivityBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is filled by looking up this view id, and slots 0 to 4 come from binding tags on
        // the layout's own views. The size 6 passed to mapBindings must therefore reach index 5.
        sViewsWithIds.put(R.id.tv_now_moblie, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot, and the
        // private constructor then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable values are registered, so onFieldChange
        // never has anything to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so that a later bind from that view finds this
        // instance.
        setRootTag(root);
        // Each listener hands its id back to _internalCallbackOnClick, so these ids must match the
        // cases of its switch.
        mCallback1 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        // Called last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // -1L sets all 64 bits, which marks everything stale until executeBindings clears
                // them.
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
            setViewModel((com.evdezo.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.account.AccountViewModel ViewModel) {
        // The click handler reads this field at click time, so a new view model takes effect for
        // clicks as soon as it is assigned.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the views are touched, so a change that arrives during this
            // pass sets a bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.evdezo.account.AccountViewModel viewModel = mViewModel;
        // Listeners are attached on every pass whether or not a view model exists, because the
        // null check happens at click time.
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView3.setOnClickListener(mCallback3);
        this.mboundView4.setOnClickListener(mCallback4);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evdezo.account.AccountViewModel viewModel = mViewModel;
        // With no view model set, clicks are ignored.
        if (viewModel == null) {
            return;
        }
        // Example: tapping mboundView3 fires mCallback3, built with id 3, so documentSetting runs.
        switch(sourceId) {
            case 1: {
                viewModel.chagePhone();
                break;
            }
            case 2: {
                viewModel.passwordSetting();
                break;
            }
            case 3: {
                viewModel.documentSetting();
                break;
            }
            case 4: {
                viewModel.loginOut();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
