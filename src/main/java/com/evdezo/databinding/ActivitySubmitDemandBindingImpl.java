/*
 * Drives the activity_submit_demand screen from a SubmitViewModel. It binds six clickable views to
 * model actions and shows two pairs of tab labels whose bracketed form follows the model's
 * clickIsAll and clickIsDocSecond flags. Both flags are registered as observables, so a change
 * sets a dirty bit and schedules a rebind, and setViewModel marks every bit. executeBindings then
 * clears the flags and rewrites every label and listener.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;

public class ActivitySubmitDemandBindingImpl extends ActivitySubmitDemandBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and refresh views carry no bound expression, so they are found by id into slots
        // 7 and 8.
        sViewsWithIds.put(R.id.rv_my_submit, 7);
        sViewsWithIds.put(R.id.sw_refrwsh, 8);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySubmitDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the root and six clickable views found by tag, then the two id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are registered, local ids 0 for clickIsAll and 1 for clickIsDocSecond.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view, which leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Source numbers 1 to 6 line up with mboundView1 to mboundView6 and with the cases in
        // _internalCallbackOnClick.
        mCallback1 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        // Starts with all bits set, so the first pass fills every label before any model arrives.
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
            setViewModel((com.evdezo.submitDemand.SubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.submitDemand.SubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, null included, marks the whole layout stale.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Example: a clickIsDocSecond change comes in as localFieldId 1 and sets bit value 2.
            // A clickIsAll change sets bit value 1.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a change during this pass schedules another.
            mDirtyFlags = 0;
        }
        com.evdezo.submitDemand.SubmitViewModel viewModel = mViewModel;
        // Passing null when no model is set drops the earlier registrations.
        updateRegistration(0, viewModel != null ? viewModel.getClickIsAll() : null);
        updateRegistration(1, viewModel != null ? viewModel.getClickIsDocSecond() : null);
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        // When clickIsAll is true, mboundView2's label is bracketed and mboundView3's is plain.
        // False or null does the reverse, and no model gives null text to both.
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsAll().get()) ? "【全部需求】" : "全部需求" : null);
        this.mboundView3.setOnClickListener(mCallback3);
        TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsAll().get()) ? "我的需求" : "【我的需求】" : null);
        this.mboundView4.setOnClickListener(mCallback4);
        // The same pattern follows clickIsDocSecond for mboundView4 and mboundView5. The check
        // reads get() on that observable, so it counts only a stored TRUE.
        TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsDocSecond().get()) ? "【法规需求】" : "法规需求" : null);
        this.mboundView5.setOnClickListener(mCallback5);
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? Boolean.TRUE.equals(viewModel.getClickIsDocSecond().get()) ? "功能需求" : "【功能需求】" : null);
        this.mboundView6.setOnClickListener(mCallback6);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once at click time, and with none set the click is ignored.
        com.evdezo.submitDemand.SubmitViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.back();
                break;
            }
            case 2: {
                viewModel.clickAll();
                break;
            }
            case 3: {
                viewModel.clickMy();
                break;
            }
            case 4: {
                viewModel.clickDocSecond();
                break;
            }
            case 5: {
                viewModel.clickUseSecond();
                break;
            }
            case 6: {
                viewModel.editUsed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
