/*
 * Binds one screen's layout to a DetailLawNewViewModel. Eleven observable fields of the model feed
 * the text and visibility of header views, and three views forward clicks to model methods. Each
 * field change, and each swap of the model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It re-reads only the
 * fields whose own bit, the model bit or the full-refresh bit is set, moves the change listeners
 * onto those fields, and writes the results to the views. Click listeners reach the model through
 * _internalCallbackOnClick when a click happens, so a model set later still gets the clicks.
 */
package com.evdezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;

/**
 * The class implements the listener interface so that the three OnClickListener objects made in
 * the constructor can call back into _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class ActivityDetailLawNewBindingImpl extends ActivityDetailLawNewBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 through 28 of the bindings array. The remaining slots, 0 to 12,
     * hold views that mapBindings finds by their binding tags; these are the root and the views
     * that carry expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.sv_content, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.ll_titles, 16);
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.ll_three, 18);
        sViewsWithIds.put(R.id.ll_four, 19);
        sViewsWithIds.put(R.id.tv_like, 20);
        sViewsWithIds.put(R.id.tv_search_print, 21);
        sViewsWithIds.put(R.id.tv_outline, 22);
        sViewsWithIds.put(R.id.ll_card_list, 23);
        sViewsWithIds.put(R.id.ll_card_content, 24);
        sViewsWithIds.put(R.id.imv_top, 25);
        sViewsWithIds.put(R.id.imv_list, 26);
        sViewsWithIds.put(R.id.imv_search, 27);
        sViewsWithIds.put(R.id.imv_download, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives click callback 3, so a click on it calls closeMeun on the current model.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the value of the model's litterTitle field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the value of the model's lawType field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its text comes from sysClassify and its visibility from sysClassifyVisibility; each is
     * guarded by its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its text comes from ownClassify and its visibility from ownClassifyVisibility; each is
     * guarded by its own bit.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows a fixed prefix followed by the createTime value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows a fixed prefix followed by the enforcetTime value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 1. It is attached to imvFab and leads to clickMeun. mCallback19, with source id 3,
     * goes on mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2. It is attached to imvSet and leads to setting.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view and fills a 29-slot array, indices 0 to 28, which the
     * private constructor unpacks by index.
     */
    public ActivityDetailLawNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDetailLawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the local field count: one slot per observable field registered in
        // executeBindings under ids 0 to 10. The views after it become the base class's public
        // fields.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has read it.
        this.imvFab.setTag(null);
        this.imvSet.setTag(null);
        this.llFabMeun.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPerfare.setTag(null);
        this.tvTitle.setTag(null);
        // The root gets the binding's own tag here, so the binding can be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener field has been assigned, so the first
        // executeBindings finds them all ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x1000 is part of every mask tested in
        // executeBindings. That one bit already forces every block to run, including listener
        // attachment.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules an executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, whether it came from a field change, a new model or a
        // full refresh.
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
        // Only variable id 2 is handled, which is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.evdezo.detailLawNew.DetailLawNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evdezo.detailLawNew.DetailLawNewViewModel ViewModel) {
        // The old model's fields are not unregistered here. The next executeBindings does that
        // when it calls updateRegistration for each id with the new model's fields, or with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every field mask, so the next pass re-reads all eleven fields from the
            // new model.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its id-2 property, the model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Ids 0 to 10
        // follow the same order as the flag bits 0x1 to 0x400. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPerferce(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelOwnClassify(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelEnforcetTime(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelCreateTime(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelSysClassify(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewModelMuneIsExport(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelOwnClassifyVisibility(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelLitterTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewModelLawType(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 10 :
                return onChangeViewModelSysClassifyVisibility(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id an ObservableField reports when its value is
     * set. Any other fieldId returns false and sets no bit. The next ten handlers work the same
     * way with bits 0x2 through 0x400.
     */
    private boolean onChangeViewModelPerferce(androidx.databinding.ObservableField<java.lang.String> ViewModelPerferce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnClassify(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnClassify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnforcetTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEnforcetTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSysClassify(androidx.databinding.ObservableField<java.lang.String> ViewModelSysClassify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here sets 0x40, which causes both imvFab and llFabMeun to be re-evaluated in the
     * next pass.
     */
    private boolean onChangeViewModelMuneIsExport(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMuneIsExport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnClassifyVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOwnClassifyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLitterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLitterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLawType(androidx.databinding.ObservableField<java.lang.String> ViewModelLawType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last field id, 10. Its bit 0x400 is the highest field bit below the model bit
     * 0x800.
     */
    private boolean onChangeViewModelSysClassifyVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSysClassifyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A field that changes while the views are
        // being written sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 start value when its block does not run. The write-back
        // checks below use exactly the same masks as the blocks that compute the values, so a view
        // only receives a value that this pass computed.
        java.lang.String viewModelPerferceGet = null;
        // Reading mViewModel once keeps every block in this pass on the same model, even if
        // setViewModel runs in the meantime.
        com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
        int viewModelMuneIsExportViewVISIBLEViewModelMuneIsExportViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnClassify = null;
        java.lang.String viewModelOwnClassifyGet = null;
        java.lang.String viewModelEnforcetTimeGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMuneIsExport = null;
        java.lang.String enforcetTimeText = null;
        java.lang.String viewModelCreateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSysClassify = null;
        java.lang.String createTimeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOwnClassifyVisibility = null;
        java.lang.Boolean viewModelOwnClassifyVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPerferce = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelOwnClassifyVisibilityViewVISIBLEViewModelOwnClassifyVisibilityViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLitterTitle = null;
        java.lang.String viewModelLitterTitleGet = null;
        int viewModelMuneIsExportViewGONEViewModelMuneIsExportViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnforcetTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLawType = null;
        int viewModelSysClassifyVisibilityViewVISIBLEViewModelSysClassifyVisibilityViewGONE = 0;
        java.lang.String viewModelLawTypeGet = null;
        java.lang.String viewModelSysClassifyGet = null;
        java.lang.Boolean viewModelMuneIsExportGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSysClassifyVisibility = null;
        java.lang.Boolean viewModelSysClassifyVisibilityGet = null;

        // 0x1fff covers bits 0 to 12: the eleven field bits, the model bit 0x800 and the
        // full-refresh bit 0x1000. This check is therefore true whenever any block inside can run.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Worked example: 0x1801 is 0x1000 | 0x800 | 0x1. This block runs on a full refresh,
            // on a new model, or on a perferce change. If dirtyFlags is just 0x1, only this block
            // and the tvPerfare write run.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.perferce
                        viewModelPerferce = viewModel.getPerferce();
                    }
                    // Moves the listener for local id 0 onto the current perferce field, or drops
                    // it when that field is null, so later changes to the field arrive in
                    // onFieldChange as case 0.
                    updateRegistration(0, viewModelPerferce);


                    // A missing model or field leaves the text null.
                    if (viewModelPerferce != null) {
                        // read viewModel.perferce.get()
                        viewModelPerferceGet = viewModelPerferce.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownClassify
                        viewModelOwnClassify = viewModel.getOwnClassify();
                    }
                    updateRegistration(1, viewModelOwnClassify);


                    if (viewModelOwnClassify != null) {
                        // read viewModel.ownClassify.get()
                        viewModelOwnClassifyGet = viewModelOwnClassify.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enforcetTime
                        viewModelEnforcetTime = viewModel.getEnforcetTime();
                    }
                    updateRegistration(2, viewModelEnforcetTime);


                    if (viewModelEnforcetTime != null) {
                        // read viewModel.enforcetTime.get()
                        viewModelEnforcetTimeGet = viewModelEnforcetTime.get();
                    }


                    // Java string concatenation turns a null value into the word "null". A missing
                    // model, a missing field or an unset value therefore shows the prefix followed
                    // by "null".
                    enforcetTimeText = "施行日期：" + viewModelEnforcetTimeGet;
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(4, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }


                    // The same concatenation rule applies here: a null createTime value shows the
                    // prefix followed by "null".
                    createTimeText = "公布日期：" + viewModelCreateTimeGet;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sysClassify
                        viewModelSysClassify = viewModel.getSysClassify();
                    }
                    updateRegistration(5, viewModelSysClassify);


                    if (viewModelSysClassify != null) {
                        // read viewModel.sysClassify.get()
                        viewModelSysClassifyGet = viewModelSysClassify.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, including one that results from a missing
            // model or field. In that case imvFab ends up VISIBLE and llFabMeun GONE; a true value
            // gives the reverse.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.muneIsExport
                        viewModelMuneIsExport = viewModel.getMuneIsExport();
                    }
                    updateRegistration(6, viewModelMuneIsExport);


                    if (viewModelMuneIsExport != null) {
                        // read viewModel.muneIsExport.get()
                        viewModelMuneIsExportGet = viewModelMuneIsExport.get();
                    }

                if((dirtyFlags & 0x1840L) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelMuneIsExportGet)) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read ViewModelMuneIsExport.get() ? View.VISIBLE  : View.GONE
                    viewModelMuneIsExportViewVISIBLEViewModelMuneIsExportViewGONE = ((ViewDataBinding.safeUnbox(viewModelMuneIsExportGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModelMuneIsExport.get() ? View.GONE  : View.VISIBLE
                    viewModelMuneIsExportViewGONEViewModelMuneIsExportViewVISIBLE = ((ViewDataBinding.safeUnbox(viewModelMuneIsExportGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // true makes mboundView5 VISIBLE; false, or null after safeUnbox, makes it GONE.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownClassifyVisibility
                        viewModelOwnClassifyVisibility = viewModel.getOwnClassifyVisibility();
                    }
                    updateRegistration(7, viewModelOwnClassifyVisibility);


                    if (viewModelOwnClassifyVisibility != null) {
                        // read viewModel.ownClassifyVisibility.get()
                        viewModelOwnClassifyVisibilityGet = viewModelOwnClassifyVisibility.get();
                    }

                if((dirtyFlags & 0x1880L) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelOwnClassifyVisibilityGet)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModelOwnClassifyVisibility.get() ? View.VISIBLE  : View.GONE
                    viewModelOwnClassifyVisibilityViewVISIBLEViewModelOwnClassifyVisibilityViewGONE = ((ViewDataBinding.safeUnbox(viewModelOwnClassifyVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x1900 is 0x1000 | 0x800 | 0x100, so litterTitle is re-read only on a full
            // refresh, a new model or its own change.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.litterTitle
                        viewModelLitterTitle = viewModel.getLitterTitle();
                    }
                    updateRegistration(8, viewModelLitterTitle);


                    if (viewModelLitterTitle != null) {
                        // read viewModel.litterTitle.get()
                        viewModelLitterTitleGet = viewModelLitterTitle.get();
                    }
            }
            // The mask 0x1a00 is 0x1000 | 0x800 | 0x200, which guards lawType the same way.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lawType
                        viewModelLawType = viewModel.getLawType();
                    }
                    updateRegistration(9, viewModelLawType);


                    if (viewModelLawType != null) {
                        // read viewModel.lawType.get()
                        viewModelLawTypeGet = viewModelLawType.get();
                    }
            }
            // The mask 0x1c00 is 0x1000 | 0x800 | 0x400. A true value makes mboundView4 VISIBLE;
            // false or null makes it GONE.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sysClassifyVisibility
                        viewModelSysClassifyVisibility = viewModel.getSysClassifyVisibility();
                    }
                    updateRegistration(10, viewModelSysClassifyVisibility);


                    if (viewModelSysClassifyVisibility != null) {
                        // read viewModel.sysClassifyVisibility.get()
                        viewModelSysClassifyVisibilityGet = viewModelSysClassifyVisibility.get();
                    }

                if((dirtyFlags & 0x1c00L) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelSysClassifyVisibilityGet)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModelSysClassifyVisibility.get() ? View.VISIBLE  : View.GONE
                    viewModelSysClassifyVisibilityViewVISIBLEViewModelSysClassifyVisibilityViewGONE = ((ViewDataBinding.safeUnbox(viewModelSysClassifyVisibilityGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on the full-refresh bit, which invalidateAll sets. A new
        // model alone does not reattach them, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imvFab.setOnClickListener(mCallback17);
            this.imvSet.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback19);
        }
        // The two views get opposite visibility values, so exactly one of imvFab and llFabMeun is
        // shown after each write.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.imvFab.setVisibility(viewModelMuneIsExportViewGONEViewModelMuneIsExportViewVISIBLE);
            this.llFabMeun.setVisibility(viewModelMuneIsExportViewVISIBLEViewModelMuneIsExportViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLitterTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLawTypeGet);
        }
        // Text and visibility of mboundView4 use separate masks, so a sysClassifyVisibility change
        // alone does not rewrite the text.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSysClassifyGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView4.setVisibility(viewModelSysClassifyVisibilityViewVISIBLEViewModelSysClassifyVisibilityViewGONE);
        }
        // Likewise, an ownClassifyVisibility change alone does not rewrite the text of
        // mboundView5.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOwnClassifyGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView5.setVisibility(viewModelOwnClassifyVisibilityViewVISIBLEViewModelOwnClassifyVisibilityViewGONE);
        }
        // Writes the prefixed createTime text built in the 0x1810 block.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, createTimeText);
        }
        // Writes the prefixed enforcetTime text built in the 0x1804 block.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, enforcetTimeText);
        }
        // Writes the perferce value to tvPerfare.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerfare, viewModelPerferceGet);
        }
        // Writes the title value to tvTitle.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // that happen before a model is set are dropped.
        switch(sourceId) {
            // Id 3 comes from mCallback19 on mboundView12.
            case 3: {
                // viewModel
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModelClose = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelClose) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelClose.closeMeun();
                }
                break;
            }
            // Id 1 comes from mCallback17 on imvFab.
            case 1: {
                // viewModel
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModelClickMeun = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelClickMeun) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelClickMeun.clickMeun();
                }
                break;
            }
            // Id 2 comes from mCallback18 on imvSet.
            case 2: {
                // viewModel
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModelSetting = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSetting) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelSetting.setting();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.perferce
        flag 1 (0x2L): viewModel.ownClassify
        flag 2 (0x4L): viewModel.enforcetTime
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.createTime
        flag 5 (0x20L): viewModel.sysClassify
        flag 6 (0x40L): viewModel.muneIsExport
        flag 7 (0x80L): viewModel.ownClassifyVisibility
        flag 8 (0x100L): viewModel.litterTitle
        flag 9 (0x200L): viewModel.lawType
        flag 10 (0x400L): viewModel.sysClassifyVisibility
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
