/*
 * Concrete binding for activity_login that drives a login or registration form from
 * LoginViewModel. Two EditTexts push typed text into the view model's phone and password fields
 * through TextWatchers. executeBindings registers for five observable fields and reads them back
 * to set texts, a hint, and tvGetcode's visibility. Five click listeners with ids 4 to 8 route
 * taps through _internalCallbackOnClick to view model methods. A change in any observed field sets
 * a bit in mDirtyFlags, and every rebind refreshes all views.
 */
package com.evdezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id, landing in slot 9. Slots 0 to 8 come from binding tags,
        // so mapBindings is asked for 10 entries.
        sViewsWithIds.put(R.id.tv_go_xieyi, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching updateRegistration ids 0 to 4. tvGetcode comes
        // from slot 4 and tvGoXieyi from slot 9.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Two-way path from the view to the model: each edit of the phone box is written into the
        // phone field, which notifies this binding through slot 1.
        this.mboundView2.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                // With no view model or no phone field, the typed text is dropped instead of
                // stored.
                if (mViewModel != null && mViewModel.getPhone() != null) {
                    mViewModel.getPhone().set(s.toString());
                }
            }
        });
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Same pattern for the second box, feeding password, which is observed in slot 2.
        this.mboundView3.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null && mViewModel.getPassword() != null) {
                    mViewModel.getPassword().set(s.toString());
                }
            }
        });
        // tvGetcode is assigned by the superclass constructor, so only its tag is cleared here.
        this.tvGetcode.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Ids run from 4 to 8, and each must match a case in _internalCallbackOnClick, or the tap
        // does nothing.
        mCallback4 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evdezo.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.evdezo.generated.callback.OnClickListener(this, 8);
        // Placed last so the first scheduled pass sees every view and listener in place.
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
            setViewModel((com.evdezo.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evdezo.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the view model marks everything stale, announces property id 2, and
            // schedules a pass.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Example: a change to isPasswordLogin, slot 3, ORs in 1L << 3 = 8. executeBindings
            // still refreshes every view, not only the ones tied to bit 3.
            mDirtyFlags |= (1L << localFieldId);
        }
        // Returning true makes the library schedule another binding pass.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any view is touched, so a field change during the pass sets a bit
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        com.evdezo.login.LoginViewModel viewModel = mViewModel;
        // The slot numbers here fix which bit each field sets in onFieldChange. Passing null when
        // there is no view model removes any earlier listener.
        updateRegistration(0, viewModel != null ? viewModel.isLogin() : null);
        updateRegistration(1, viewModel != null ? viewModel.getPhone() : null);
        updateRegistration(2, viewModel != null ? viewModel.getPassword() : null);
        updateRegistration(3, viewModel != null ? viewModel.isPasswordLogin() : null);
        updateRegistration(4, viewModel != null ? viewModel.isGree() : null);
        // Boolean.TRUE.equals treats a null value as false, so an unset isLogin selects the second
        // string. With no view model the text is cleared to null.
        TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? Boolean.TRUE.equals(viewModel.isLogin().get()) ? "手机号登录" : "手机号注册" : null);
        // The library's setText skips the update when the text is unchanged, which keeps the
        // watcher, field and view from cycling forever.
        TextViewBindingAdapter.setText(this.mboundView2, viewModel != null && viewModel.getPhone() != null ? viewModel.getPhone().get() : null);
        TextViewBindingAdapter.setText(this.mboundView3, viewModel != null && viewModel.getPassword() != null ? viewModel.getPassword().get() : null);
        // The hint changes only when a view model exists. Otherwise the previous hint stays.
        if (viewModel != null) this.mboundView3.setHint(Boolean.TRUE.equals(viewModel.isPasswordLogin().get()) ? "请输入密码" : "请输入验证码");
        this.tvGetcode.setOnClickListener(mCallback4);
        // Example: isPasswordLogin holding false or null shows tvGetcode, while true sets GONE, so
        // the view takes no layout space.
        if (viewModel != null) this.tvGetcode.setVisibility((!Boolean.TRUE.equals(viewModel.isPasswordLogin().get())) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.mboundView5.setOnClickListener(mCallback5);
        TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? Boolean.TRUE.equals(viewModel.isPasswordLogin().get()) ? "验证码登录" : "密码登录" : null);
        this.mboundView6.setOnClickListener(mCallback6);
        // Shows one of two box glyphs depending on isGree, and null counts as unchecked.
        TextViewBindingAdapter.setText(this.mboundView6, viewModel != null ? Boolean.TRUE.equals(viewModel.isGree().get()) ? "☑" : "☐" : null);
        this.mboundView7.setOnClickListener(mCallback7);
        // The same isLogin value picks the labels of both mboundView7 and mboundView8, so the two
        // always switch together.
        TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? Boolean.TRUE.equals(viewModel.isLogin().get()) ? "登录" : "注册" : null);
        this.mboundView8.setOnClickListener(mCallback8);
        TextViewBindingAdapter.setText(this.mboundView8, viewModel != null ? Boolean.TRUE.equals(viewModel.isLogin().get()) ? "没有账号？去注册" : "已有账号？去登录" : null);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evdezo.login.LoginViewModel viewModel = mViewModel;
        // Taps are ignored until a view model is set.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 4: {
                // Reached only from tvGetcode, which executeBindings hides while isPasswordLogin
                // is true.
                viewModel.sendCode(1);
                break;
            }
            case 5: {
                viewModel.password();
                break;
            }
            case 6: {
                viewModel.gree();
                break;
            }
            case 7: {
                viewModel.login();
                break;
            }
            case 8: {
                viewModel.reginster();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
