/*
 * Keeps a bottom pop-up menu in step with a DetailLawViewModel and forwards its clicks back to it.
 * Five observable Boolean fields of the view model (wordSet, popSetShow, important, bg,
 * showUserNote) are registered in local slots 0 to 4. A change in one sets its dirty bit through
 * onFieldChange, while setViewModel sets bit 0x20 and invalidateAll sets bit 0x40. executeBindings
 * takes and clears the flags under the object lock, recomputes only the blocks whose masks meet
 * those bits, and then sets panel visibility and top drawables. Thirteen click listeners, each
 * built with a source id, route every tap to _internalCallbackOnClick, which calls the view model
 * if one is set.
 */
package com.evdezo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdezo.R;
import com.evdezo.detailLaw.DetailLawViewModel;
import com.evdezo.generated.callback.OnClickListener;

/**
 * Acts as its own OnClickListener.Listener, so every OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with the id it was built with.
 */
public class LayoutPopBottomBindingImpl extends LayoutPopBottomBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null: this layout has no included layouts and no views kept only for their
     * ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * Together with mboundView10 above and mboundView12 below, this view sets the font size: their
     * clicks call setWordSetBig, setWordSetNoBig and setWordSetSmall.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * The note toggle: its top drawable follows showUserNote, and its click calls setShowNote.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * mboundView4 to mboundView8 are clickable rows whose clicks pick a background through
     * setBgWhite, setBgGrey, setBgBlack, setBgOrange and setBgGreen, in that order.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * The digits in each callback name do not match its source id. mCallback67 carries id 1 and
     * mCallback79 carries id 13, and _internalCallbackOnClick switches on the id, not the name.
     */
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback73;

    public LayoutPopBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, indices 0 to 16, and the private constructor below casts
        // each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPopBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots; it must cover ids 0 to 4 used by
        // updateRegistration and onFieldChange. Slots 3, 9, 1 and 0 become the four layouts, and
        // slots 13 to 16 become the four menu TextViews.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Each found view's tag is set to null once its slot has been read; setRootTag below then
        // marks the root so the binding can later be found from it.
        this.llSetBg.setTag(null);
        this.llSetFontSize.setTag(null);
        this.llShowHide.setTag(null);
        this.ly.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.menu0Show.setTag(null);
        this.menu1Zhongdian.setTag(null);
        this.menu2Word.setTag(null);
        this.menu3Bgcolor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 13 are the keys handled by _internalCallbackOnClick. Which view gets which
        // listener is decided in executeBindings when bit 0x40 is set.
        mCallback79 = new com.evdezo.generated.callback.OnClickListener(this, 13);
        mCallback74 = new com.evdezo.generated.callback.OnClickListener(this, 8);
        mCallback70 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.evdezo.generated.callback.OnClickListener(this, 10);
        mCallback75 = new com.evdezo.generated.callback.OnClickListener(this, 9);
        mCallback71 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback69 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.evdezo.generated.callback.OnClickListener(this, 11);
        mCallback72 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.evdezo.generated.callback.OnClickListener(this, 12);
        mCallback73 = new com.evdezo.generated.callback.OnClickListener(this, 7);
        // Called last so every field and listener exists before the first rebind is requested. It
        // replaces the all-ones initial flags with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full refresh: it is part of every block mask in
                // executeBindings, and on its own it triggers attaching the click listeners. Plain
                // assignment drops any other pending bits, since 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id that setViewModel passes to notifyPropertyChanged. Any
        // other id is refused by returning false, with nothing changed.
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
        // Only bit 0x20 is set here. The old view model's fields stay registered until
        // executeBindings reads the new ones, because each updateRegistration call replaces what
        // its slot watched. Null is accepted, and every field then reads as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is wordSet, 1 popSetShow, 2
        // important, 3 bg and 4 showUserNote. A true result tells the base class a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPopSetShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelImportant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowUserNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWordSet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWordSet, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports, and other ids are
        // ignored. A change sets bit 0x1, which the 0x61 mask in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopSetShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPopSetShow, int fieldId) {
        // Same pattern for popSetShow, using bit 0x2 and mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImportant, int fieldId) {
        // important uses bit 0x4, read by mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBg, int fieldId) {
        // bg uses bit 0x8, read by mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowUserNote, int fieldId) {
        // showUserNote uses bit 0x10, read by mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model, even if setViewModel
        // runs meanwhile.
        com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelWordSetGet = null;
        int viewModelWordSetViewVISIBLEViewGONE = 0;
        boolean viewModelWordSetGetBoolean = false;
        ObservableField<java.lang.Boolean> viewModelWordSet = null;
        java.lang.Boolean viewModelPopSetShowGet = null;
        int viewModelPopSetShowViewVISIBLEViewGONE = 0;
        boolean viewModelPopSetShowGetBoolean = false;
        java.lang.Boolean viewModelImportantGet = null;
        boolean viewModelImportantGetBoolean = false;
        ObservableField<java.lang.Boolean> viewModelImportant = null;
        java.lang.Boolean viewModelBgGet = null;
        int viewModelBgViewVISIBLEViewGONE = 0;
        boolean viewModelBgGetBoolean = false;
        java.lang.Boolean viewModelShowUserNoteGet = null;
        boolean viewModelShowUserNoteGetBoolean = false;
        ObservableField<java.lang.Boolean> viewModelPopSetShow = null;
        ObservableField<java.lang.Boolean> viewModelShowUserNote = null;
        ObservableField<java.lang.Boolean> viewModelBg = null;
        Drawable viewModelWordSetDrawable = null;
        Drawable viewModelImportantDrawable = null;
        Drawable viewModelPopSetShowDrawable = null;
        Drawable viewModelBgDrawable = null;
        Drawable viewModelShowUserNoteDrawable = null;

        // 0x7f covers bits 0x1 to 0x40; if none of them is set there is nothing to recompute. Each
        // local defaults to null, false or 0, so a skipped block leaves values that the matching
        // apply step below also skips.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is wordSet (0x1), viewModel (0x20) and full refresh (0x40). For example,
            // after only wordSet changes the copy is 0x1: 0x1 & 0x61 is 0x1, so this block runs,
            // while 0x1 & 0x62 is 0, so the popSetShow block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordSet
                        viewModelWordSet = viewModel.getWordSet();
                    }
                    // Registering each time this block runs lets a later set() on this field reach
                    // onFieldChange with slot 0. A null field clears the slot instead, and
                    // safeUnbox below then turns the missing value into false.
                    updateRegistration(0, viewModelWordSet);


                    if (viewModelWordSet != null) {
                        // read viewModel.wordSet.get()
                        viewModelWordSetGet = viewModelWordSet.get();
                    }


                    // read ViewModel.wordSet.get()
                    viewModelWordSetGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWordSetGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWordSetGetBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read ViewModel.wordSet.get() ? @drawable/word_icon_hov : @drawable/word_icon
                    viewModelWordSetDrawable = AppCompatResources.getDrawable(menu2Word.getContext(), (viewModelWordSetGetBoolean) ? (R.drawable.word_icon_hov) : (R.drawable.word_icon));
                    // read ViewModel.wordSet.get() ? View.VISIBLE : View.GONE
                    viewModelWordSetViewVISIBLEViewGONE = ((viewModelWordSetGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // popSetShow drives llShowHide visibility and the menu0Show icon. Unlike the wordSet
            // block, it fetches the drawable in each branch rather than choosing the resource id
            // first, with the same result.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.popSetShow
                            viewModelPopSetShow = viewModel.getPopSetShow();
                        }
                        updateRegistration(1, viewModelPopSetShow);


                        if (viewModelPopSetShow != null) {
                            // read viewModel.popSetShow.get()
                            viewModelPopSetShowGet = viewModelPopSetShow.get();
                        }


                        // read ViewModel.popSetShow.get()
                        viewModelPopSetShowGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopSetShowGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelPopSetShowGetBoolean) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read ViewModel.popSetShow.get() ? View.VISIBLE : View.GONE
                        viewModelPopSetShowViewVISIBLEViewGONE = ((viewModelPopSetShowGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                        // read ViewModel.popSetShow.get() ? @drawable/xianshiyingcang_icon_hov : @drawable/xianshiyingcang_icon
                        viewModelPopSetShowDrawable = ((viewModelPopSetShowGetBoolean) ? (AppCompatResources.getDrawable(menu0Show.getContext(), R.drawable.xianshiyingcang_icon_hov)) : (AppCompatResources.getDrawable(menu0Show.getContext(), R.drawable.xianshiyingcang_icon)));
            }

            // important only changes the menu1Zhongdian icon; no panel depends on it, so this
            // block yields a drawable and no visibility value.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.important
                            viewModelImportant = viewModel.getImportant();
                        }
                        updateRegistration(2, viewModelImportant);


                        if (viewModelImportant != null) {
                            // read viewModel.important.get()
                            viewModelImportantGet = viewModelImportant.get();
                        }


                        // read ViewModel.important.get()
                        viewModelImportantGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImportantGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelImportantGetBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read ViewModel.important.get() ? @drawable/jiashenxianshi_icon_hov : @drawable/jiashenxianshi_icon
                        viewModelImportantDrawable = ((viewModelImportantGetBoolean) ? (AppCompatResources.getDrawable(menu1Zhongdian.getContext(), R.drawable.jiashenxianshi_icon_hov)) : (AppCompatResources.getDrawable(menu1Zhongdian.getContext(), R.drawable.jiashenxianshi_icon)));
            }

            // bg shows llSetBg and picks the menu3Bgcolor icon. For example, bg false, or a null
            // value, gives View.GONE and beijingse_icon.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bg
                            viewModelBg = viewModel.getBg();
                        }
                        updateRegistration(3, viewModelBg);


                        if (viewModelBg != null) {
                            // read viewModel.bg.get()
                            viewModelBgGet = viewModelBg.get();
                        }


                        // read ViewModel.bg.get()
                        viewModelBgGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBgGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelBgGetBoolean) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // read ViewModel.bg.get() ? View.VISIBLE : View.GONE
                        viewModelBgViewVISIBLEViewGONE = ((viewModelBgGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                        // read ViewModel.bg.get() ? @drawable/beijingse_icon_hov : @drawable/beijingse_icon
                        viewModelBgDrawable = AppCompatResources.getDrawable(menu3Bgcolor.getContext(), (viewModelBgGetBoolean) ? (R.drawable.beijingse_icon_hov) : (R.drawable.beijingse_icon));
            }

            // showUserNote sets only the mboundView2 icon, and its choice runs the other way
            // round. True picks yonghubiji_icon, while false, including a null value, picks
            // yonghubiji_icon_hov.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showUserNote
                            viewModelShowUserNote = viewModel.getShowUserNote();
                        }
                        updateRegistration(4, viewModelShowUserNote);


                        if (viewModelShowUserNote != null) {
                            // read viewModel.showUserNote.get()
                            viewModelShowUserNoteGet = viewModelShowUserNote.get();
                        }


                        // read ViewModel.showUserNote.get()
                        viewModelShowUserNoteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserNoteGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelShowUserNoteGetBoolean) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read ViewModel.showUserNote.get() ? @drawable/yonghubiji_icon : @drawable/yonghubiji_icon_hov
                        viewModelShowUserNoteDrawable = ((viewModelShowUserNoteGetBoolean) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.yonghubiji_icon)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.yonghubiji_icon_hov)));
            }
        }
        // Apply phase: each view is touched only when its source mask met the copied flags, so a
        // change to one field leaves the other views as they were.
        if ((dirtyFlags & 0x68L) != 0) {

            // View.GONE removes the panel from layout rather than just hiding it.
            this.llSetBg.setVisibility(viewModelBgViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableTop(this.menu3Bgcolor, viewModelBgDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.llSetFontSize.setVisibility(viewModelWordSetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableTop(this.menu2Word, viewModelWordSetDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.llShowHide.setVisibility(viewModelPopSetShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableTop(this.menu0Show, viewModelPopSetShowDrawable);
        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // later setViewModel needs no rebinding of listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback73);
            this.mboundView11.setOnClickListener(mCallback74);
            this.mboundView12.setOnClickListener(mCallback75);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView4.setOnClickListener(mCallback68);
            this.mboundView5.setOnClickListener(mCallback69);
            this.mboundView6.setOnClickListener(mCallback70);
            this.mboundView7.setOnClickListener(mCallback71);
            this.mboundView8.setOnClickListener(mCallback72);
            this.menu0Show.setOnClickListener(mCallback76);
            this.menu1Zhongdian.setOnClickListener(mCallback77);
            this.menu2Word.setOnClickListener(mCallback78);
            this.menu3Bgcolor.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView2, viewModelShowUserNoteDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.menu1Zhongdian, viewModelImportantDrawable);
        }
    }
    /**
     * Dispatches a tap by the id each OnClickListener was built with. Id 1 is the note toggle, 2
     * to 6 are background colours, 7 to 9 are font sizes, and 10 to 13 pass true to setPopSetShow,
     * setImportant, setWordSet and setBg. The clicked view in callbackArg_0 is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setShowNote()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                // mViewModel is read at click time, so a tap before any view model is set, or
                // after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from mCallback67 on mboundView2.
                    viewModel.setShowNote();
                }
                break;
            }
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBg(true)
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // If setBg changes the observed bg field, onFieldChange sets bit 0x8 and the
                    // next pass shows llSetBg and swaps the menu3Bgcolor icon.
                    viewModel.setBg(true);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setWordSetNoBig()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 8 is mCallback74 on mboundView11; ids 7 to 9 come from mboundView10 to
                    // mboundView12 in order.
                    viewModel.setWordSetNoBig();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBgBlack()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is mCallback70 on mboundView6; ids 2 to 6 map to mboundView4 to
                    // mboundView8 in order.
                    viewModel.setBgBlack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBgWhite()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setBgWhite();
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setPopSetShow(true)
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 10 is mCallback76 on menu0Show; ids 10 to 13 follow menu0Show,
                    // menu1Zhongdian, menu2Word and menu3Bgcolor.
                    viewModel.setPopSetShow(true);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBgOrange()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setBgOrange();
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setWordSetSmall()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setWordSetSmall();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setWordSetBig()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setWordSetBig();
                }
                break;
            }
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setWordSet(true)
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 12 comes from menu2Word. If wordSet changes as a result, llSetFontSize
                    // becomes visible on the next pass.
                    viewModel.setWordSet(true);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBgGreen()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setBgGreen();
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setImportant(true)
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 11 comes from menu1Zhongdian; the important field only swaps that
                    // button's icon.
                    viewModel.setImportant(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.setBgGrey()
                com.evdezo.detailLaw.DetailLawViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from mboundView5 through mCallback69. An id outside 1 to 13
                    // matches no case and is ignored.
                    viewModel.setBgGrey();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
