/*
 * Wires the settings screen's seven clickable views to a SettingViewModel. Each view gets a
 * listener carrying a source number, and _internalCallbackOnClick turns that number into a model
 * call. No observable is registered, so only setViewModel and invalidateAll mark the binding
 * dirty. executeBindings then reattaches the same listeners. A userInfo variable is accepted and
 * stored, but no binding here reads it.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views with no bound expression are found by id into slots 9 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_header, 9);
        sViewsWithIds.put(R.id.ll_set_list, 10);
        sViewsWithIds.put(R.id.ll_vip_title, 11);
        sViewsWithIds.put(R.id.tv_label, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_user, 14);
        sViewsWithIds.put(R.id.tv_vip_msg, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slots 0 to 7 hold the tagged views, with tvVipBtn at 7, and slots 9 to 15
        // hold the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so this layout observes nothing and onFieldChange returns
        // false. The tagged view in slot 7 is passed up together with the id-found views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        // Among the superclass views only tvVipBtn gets a click listener, so its tag is the only
        // one cleared here.
        this.tvVipBtn.setTag(null);
        setRootTag(root);
        // Numbers 1 to 6 match mboundView1 to mboundView6, and 7 goes to tvVipBtn.
        mCallback1 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evdezo.generated.callback.OnClickListener(this, 7);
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
        // Returns false for any id other than 2 and 1, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.evdezo.setting.SettingViewModel) variable);
        }
        // 1 is the id of the userInfo variable
        else if (1 == variableId) {
            setUserInfo((com.evdezo.entity.LoginResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable com.evdezo.entity.LoginResponseData UserInfo) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields no change can arrive here, and false reports that there is
        // nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass below only reattaches the listeners. They do not depend on the model,
            // because each click reads mViewModel when it happens.
            mDirtyFlags = 0;
        }
        com.evdezo.setting.SettingViewModel viewModel = mViewModel;
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView3.setOnClickListener(mCallback3);
        this.mboundView4.setOnClickListener(mCallback4);
        this.mboundView5.setOnClickListener(mCallback5);
        this.mboundView6.setOnClickListener(mCallback6);
        this.tvVipBtn.setOnClickListener(mCallback7);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set after binding still gets the clicks.
        // With none set the click is dropped.
        com.evdezo.setting.SettingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Each case is a source number given in the constructor: 1 to 6 for mboundView1 to
        // mboundView6, and 7 for tvVipBtn.
        switch(sourceId) {
            case 1: {
                viewModel.chageAccount();
                break;
            }
            case 2: {
                viewModel.askBug();
                break;
            }
            case 3: {
                viewModel.submit();
                break;
            }
            case 4: {
                viewModel.operation();
                break;
            }
            case 5: {
                viewModel.notice();
                break;
            }
            case 6: {
                viewModel.loadFont();
                break;
            }
            case 7: {
                viewModel.toPay();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
