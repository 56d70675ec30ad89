/*
 * Keeps a bottom pop-up panel's views in step with a DetailLawNewViewModel. Each of twelve
 * observable fields on the view model drives the visibility of a settings row, the top drawable of
 * a menu or option label, or the background of an outline tab, and every clickable view is wired
 * to a view-model method. Changes arrive through setViewModel or through the observable fields,
 * which onFieldChange records as bits in mDirtyFlags. requestRebind then leads to executeBindings,
 * which takes and clears those bits under the object lock and rebuilds only the views whose bits
 * are set. Clicks come back through _internalCallbackOnClick with a small integer source id and go
 * to the view model when one is bound.
 */
package com.evdezo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evdezo.R;
import com.evdezo.detailLawNew.DetailLawNewViewModel;
import com.evdezo.generated.callback.OnClickListener;

/**
 * Extends the layout's binding base class, which holds the named views and mViewModel. It
 * implements the click-listener interface so all twenty-two click listeners share one dispatch
 * method.
 */
public class LayoutPopBottomNewBindingImpl extends LayoutPopBottomNewBinding implements com.evdezo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are declared, so both tables stay null and are
        // only handed to mapBindings in the public constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Panel whose visibility follows the outline field (bit 0x2). The other private views here are
     * option labels that carry a top drawable, a click listener, or both.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * One click listener per clickable view. The digits of each name minus forty give the source
     * id passed to _internalCallbackOnClick; for example mCallback55 carries id 15 and mCallback41
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated root and returns an array of 28 views indexed by binding
     * position, which the private constructor below unpacks.
     */
    public LayoutPopBottomNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Positions 0 through 27 must hold the view types cast below, otherwise the casts throw
     * ClassCastException.
     */
    private LayoutPopBottomNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the base class is the number of observable slots, matching localFieldId
        // cases 0 to 11 in onFieldChange. The twelve views after it become the named fields of the
        // base binding.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once the view has been located; from here on the binding keeps its
        // own references.
        this.llOutline.setTag(null);
        this.llSetBg.setTag(null);
        this.llSetFontSize.setTag(null);
        this.llShowHide.setTag(null);
        this.ly.setTag(null);
        // Views without a public field are cast from fixed positions and kept privately; the
        // number in each name matches its array index.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.menu0Show.setTag(null);
        this.menu1Zhongdian.setTag(null);
        this.menu2Word.setTag(null);
        this.menu3Bgcolor.setTag(null);
        this.menu4Outline.setTag(null);
        this.tvDefaultOutline.setTag(null);
        this.tvMyOutline.setTag(null);
        // Associates this binding with the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.evdezo.generated.callback.OnClickListener(this, 3);
        // Listeners are only created here. executeBindings attaches them to views when bit 0x2000
        // is set, and invalidateAll guarantees that bit for the first pass.
        mCallback55 = new com.evdezo.generated.callback.OnClickListener(this, 15);
        mCallback42 = new com.evdezo.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.evdezo.generated.callback.OnClickListener(this, 16);
        mCallback44 = new com.evdezo.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.evdezo.generated.callback.OnClickListener(this, 9);
        mCallback52 = new com.evdezo.generated.callback.OnClickListener(this, 12);
        mCallback54 = new com.evdezo.generated.callback.OnClickListener(this, 14);
        mCallback41 = new com.evdezo.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.evdezo.generated.callback.OnClickListener(this, 13);
        mCallback47 = new com.evdezo.generated.callback.OnClickListener(this, 7);
        mCallback59 = new com.evdezo.generated.callback.OnClickListener(this, 19);
        mCallback50 = new com.evdezo.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.evdezo.generated.callback.OnClickListener(this, 22);
        mCallback48 = new com.evdezo.generated.callback.OnClickListener(this, 8);
        mCallback51 = new com.evdezo.generated.callback.OnClickListener(this, 11);
        mCallback45 = new com.evdezo.generated.callback.OnClickListener(this, 5);
        mCallback57 = new com.evdezo.generated.callback.OnClickListener(this, 17);
        mCallback60 = new com.evdezo.generated.callback.OnClickListener(this, 20);
        mCallback58 = new com.evdezo.generated.callback.OnClickListener(this, 18);
        mCallback46 = new com.evdezo.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.evdezo.generated.callback.OnClickListener(this, 21);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2000 alone and schedules
        // the first bind. Every block in executeBindings tests a mask that includes 0x2000, so
        // that pass computes and applies all views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The flag is written before the rebind is scheduled, so the scheduled pass sees it.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is waiting, including the view-model bit 0x1000 set by
     * setViewModel. executeBindings clears all bits as soon as it starts, so this turns false once
     * a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id leaves state untouched and returns false. A value that is not a
     * DetailLawNewViewModel under id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the flag is raised, so a pass triggered by that flag reads
        // the new model. With null, every getter call in executeBindings is skipped and each value
        // unboxes to false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every field mask in executeBindings. A new model, or null,
            // therefore makes the next pass reread all twelve fields and move their registrations
            // through updateRegistration.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, so case N here must match updateRegistration(N, ...)
     * there. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the getter registered in that slot. Slot 5 holds an
                // ObservableField of Integer; every other slot holds an ObservableField of
                // Boolean.
                return onChangeViewModelWordSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOutline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighLightMyOutline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPopSetShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImportant((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOutlineDisplayType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMyAndDefaultOutline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowUserAttach((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowSystemAttach((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowUserNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowSystemNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // executeBindings only registers slots 0 to 11, so this return covers ids that no code
        // here produces.
        return false;
    }
    /**
     * Every slot handler follows one pattern. A fieldId of 0, which an ObservableField sends when
     * its value is set, marks that slot's bit (slot N sets 1 << N, here 0x1) and returns true; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelWordSet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWordSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock guards mDirtyFlags, which executeBindings reads and resets under
                    // the same monitor. Without it, a change raised on another thread could be
                    // lost between that read and the reset.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOutline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighLightMyOutline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHighLightMyOutline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopSetShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPopSetShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImportant(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImportant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 carries an Integer. Its bit 0x20 feeds both the three option drawables and, through
     * outlineDisplayTypeIs3, the visibility of llOutline.
     */
    private boolean onChangeViewModelOutlineDisplayType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOutlineDisplayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyAndDefaultOutline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMyAndDefaultOutline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserAttach(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowUserAttach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSystemAttach(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSystemAttach, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBg(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUserNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowUserNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest field bit is 0x800 for slot 11. Bit 0x1000 belongs to the view model and 0x2000
     * to full invalidation, so a slot 12 under the same 1 << N rule would share the view-model
     * bit.
     */
    private boolean onChangeViewModelShowSystemNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSystemNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It reads each dirty observable once and computes visibility ints and
     * drawables into locals, then applies them to views under the same masks. Each mask combines a
     * field bit with 0x1000 (model replaced) and 0x2000 (full invalidation); for example, 0x3001
     * means wordSet changed, the model changed, or everything is invalid.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. A field that changes while views are being
        // updated sets a fresh bit and schedules another pass instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block uses the same model even if setViewModel runs
        // during the pass.
        com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOutline = null;
        java.lang.Boolean viewModelOutlineGet = null;
        android.graphics.drawable.Drawable menu2WordDrawable = null;
        // Ints default to 0, which equals View.VISIBLE, and drawables default to null. Each is
        // only applied under the mask that computed it, except outlineVisibility, which the
        // display-type-3 branch below may have to fill in.
        int llSetFontSizeVisibility = 0;
        android.graphics.drawable.Drawable menu4OutlineDrawable = null;
        int outlineVisibility = 0;
        android.graphics.drawable.Drawable tvMyOutlineBackground = null;
        android.graphics.drawable.Drawable menu0ShowDrawable = null;
        int llShowHideVisibility = 0;
        android.graphics.drawable.Drawable menu1ZhongdianDrawable = null;
        // Stays false unless the display-type block runs. The llOutline update uses the same
        // 0x3022 mask, so it never reads a stale value.
        boolean outlineDisplayTypeIs3 = false;
        android.graphics.drawable.Drawable hideOutlineDrawable = null;
        android.graphics.drawable.Drawable defaultOutlineDrawable = null;
        android.graphics.drawable.Drawable myOutlineDrawable = null;
        android.graphics.drawable.Drawable tvDefaultOutlineBackground = null;
        android.graphics.drawable.Drawable userAttachDrawable = null;
        android.graphics.drawable.Drawable systemAttachDrawable = null;
        int llSetBgVisibility = 0;
        android.graphics.drawable.Drawable menu3BgcolorDrawable = null;
        android.graphics.drawable.Drawable userNoteDrawable = null;
        android.graphics.drawable.Drawable systemNoteDrawable = null;

        // Mask 0x3fff covers all fourteen named bits. Once construction is done, mDirtyFlags only
        // ever receives bits 0x1 to 0x2000; the higher bits exist only in the local copy during a
        // pass.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // wordSet drives the visibility of the font-size row and the menu2Word icon.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelWordSet = null;
                if (viewModel != null) {
                    viewModelWordSet = viewModel.getWordSet();
                }
                // Registers slot 0 on the current field. If the model or its field changed, the
                // listener moves to the new object, and a null field empties the slot, so a
                // detached field no longer reaches onFieldChange.
                updateRegistration(0, viewModelWordSet);
                // safeUnbox turns a null field or null value into false, so a missing model shows
                // the plain icon and hides the row.
                boolean viewModelWordSetGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWordSet != null ? viewModelWordSet.get() : null);
                // The high bits set here (0x4000 and up) record which branch was taken. Within
                // this pass only 0x800000 is read back, by the outline branch further down.
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelWordSetGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // AppCompatResources resolves the drawable against the view's own context. A true
                // value picks the _hov icon, which is the highlighted state used by every menu
                // icon.
                menu2WordDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(menu2Word.getContext(), viewModelWordSetGet ? R.drawable.word_icon_hov : R.drawable.word_icon);
                // false uses GONE rather than INVISIBLE, so the hidden row takes no space in the
                // panel.
                llSetFontSizeVisibility = viewModelWordSetGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // outline drives the mboundView4 panel and the menu4Outline icon, and together with
            // the display type it drives llOutline.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelOutline = viewModel.getOutline();
                }
                // viewModelOutline and viewModelOutlineGet are declared outside this block so the
                // display-type-3 branch can reuse and refresh them.
                updateRegistration(1, viewModelOutline);
                if (viewModelOutline != null) {
                    viewModelOutlineGet = viewModelOutline.get();
                }
                // A null field or null value counts as hidden.
                boolean outlineShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutlineGet);
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (outlineShown) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // This mask also includes the display-type-3 marker 0x800000. Inside this block
                // its 0x3002 part is always set, so one of these two bits is recorded on every
                // run.
                if ((dirtyFlags & 0x803002L) != 0) {
                    if (outlineShown) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                menu4OutlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(menu4Outline.getContext(), outlineShown ? R.drawable.icon_gaiyao_hov : R.drawable.icon_gaiyao);
                // Computed once and used twice: directly for mboundView4, and for llOutline when
                // the display type is 3.
                outlineVisibility = outlineShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // highLightMyOutline switches the tvMyOutline background between the selected (_s) and
            // normal (_n) outline-tab drawables. tvDefaultOutline does the same from
            // myAndDefaultOutline further down.
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelHighLightMyOutline = null;
                if (viewModel != null) {
                    viewModelHighLightMyOutline = viewModel.getHighLightMyOutline();
                }
                updateRegistration(2, viewModelHighLightMyOutline);
                boolean viewModelHighLightMyOutlineGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighLightMyOutline != null ? viewModelHighLightMyOutline.get() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    dirtyFlags |= viewModelHighLightMyOutlineGet ? 0x20000000000L : 0x10000000000L;
                }
                tvMyOutlineBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvMyOutline.getContext(), viewModelHighLightMyOutlineGet ? R.drawable.bg_outline_set_s : R.drawable.bg_outline_set_n);
            }
            // popSetShow shows the llShowHide row and highlights menu0Show; a click on menu0Show
            // calls setPopSetShow(true).
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelPopSetShow = null;
                if (viewModel != null) {
                    viewModelPopSetShow = viewModel.getPopSetShow();
                }
                updateRegistration(3, viewModelPopSetShow);
                boolean viewModelPopSetShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopSetShow != null ? viewModelPopSetShow.get() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewModelPopSetShowGet) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Both outputs come from the same boolean, so the row and its menu icon always
                // change together.
                llShowHideVisibility = viewModelPopSetShowGet ? android.view.View.VISIBLE : android.view.View.GONE;
                menu0ShowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(menu0Show.getContext(), viewModelPopSetShowGet ? R.drawable.xianshiyingcang_icon_hov : R.drawable.xianshiyingcang_icon);
            }
            // important only swaps the menu1Zhongdian icon; no row visibility depends on it.
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelImportant = null;
                if (viewModel != null) {
                    viewModelImportant = viewModel.getImportant();
                }
                updateRegistration(4, viewModelImportant);
                boolean viewModelImportantGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImportant != null ? viewModelImportant.get() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= viewModelImportantGet ? 0x8000000000L : 0x4000000000L;
                }
                menu1ZhongdianDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(menu1Zhongdian.getContext(), viewModelImportantGet ? R.drawable.shoucang_icon_hov : R.drawable.shoucang_icon);
            }
            // The mask adds the outline bit 0x2 to the display-type bit 0x20 because llOutline
            // depends on both. An outline change alone must still recompute outlineDisplayTypeIs3.
            if ((dirtyFlags & 0x3022L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelOutlineDisplayType = null;
                if (viewModel != null) {
                    viewModelOutlineDisplayType = viewModel.getOutlineDisplayType();
                }
                updateRegistration(5, viewModelOutlineDisplayType);
                // A null field or value unboxes to 0, which matches none of the three types. All
                // three options then show their plain icons and llOutline is hidden.
                int viewModelOutlineDisplayTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutlineDisplayType != null ? viewModelOutlineDisplayType.get() : null);
                // The three option drawables depend only on the display type, so they are skipped
                // when only the outline bit started this block. Their locals stay null, and the
                // apply step under 0x3020 is skipped as well.
                if ((dirtyFlags & 0x3020L) != 0) {
                    boolean outlineDisplayTypeIs2 = viewModelOutlineDisplayTypeGet == 2;
                    boolean outlineDisplayTypeIs1 = viewModelOutlineDisplayTypeGet == 1;
                    if ((dirtyFlags & 0x3020L) != 0) {
                        dirtyFlags |= outlineDisplayTypeIs2 ? 0x8000000000000L : 0x4000000000000L;
                    }
                    if ((dirtyFlags & 0x3020L) != 0) {
                        dirtyFlags |= outlineDisplayTypeIs1 ? 0x80000000000L : 0x40000000000L;
                    }
                    // Types 1, 2 and 3 highlight mboundView5, mboundView6 and mboundView7
                    // respectively, the same views whose clicks set those types. Since one integer
                    // drives all three, at most one option is highlighted at a time.
                    defaultOutlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), outlineDisplayTypeIs2 ? R.drawable.morengaiyao_icon_hov : R.drawable.morengaiyao_icon);
                    hideOutlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), outlineDisplayTypeIs1 ? R.drawable.buxianshi_icon_hov : R.drawable.buxianshi_icon);
                }
                // Computed outside the 0x3020 check because llOutline needs it even when only the
                // outline bit is dirty.
                outlineDisplayTypeIs3 = viewModelOutlineDisplayTypeGet == 3;
                // Setting 0x800000 for type 3 makes the branch after this block read the outline
                // field even when the outline block did not run. Example: only bit 0x20 is dirty
                // and the type becomes 3. The outline block is skipped, so outlineVisibility keeps
                // its default 0 (VISIBLE), and the 0x800000 branch replaces that default with the
                // real value.
                if ((dirtyFlags & 0x3022L) != 0) {
                    if (outlineDisplayTypeIs3) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Only records the branch taken; the drawable just below is the only consumer of
                // outlineDisplayTypeIs3 under 0x3020.
                if ((dirtyFlags & 0x3020L) != 0) {
                    dirtyFlags |= outlineDisplayTypeIs3 ? 0x800000000000L : 0x400000000000L;
                }
                // Checked again here because outlineDisplayTypeIs3 is only computed after the
                // earlier 0x3020 section.
                if ((dirtyFlags & 0x3020L) != 0) {
                    myOutlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), outlineDisplayTypeIs3 ? R.drawable.wodegaiyao_icon_hov : R.drawable.wodegaiyao_icon);
                }
            }
            // myAndDefaultOutline picks the tvDefaultOutline background from the same
            // bg_outline_set_s and bg_outline_set_n pair used for tvMyOutline.
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelMyAndDefaultOutline = null;
                if (viewModel != null) {
                    viewModelMyAndDefaultOutline = viewModel.getMyAndDefaultOutline();
                }
                updateRegistration(6, viewModelMyAndDefaultOutline);
                boolean viewModelMyAndDefaultOutlineGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyAndDefaultOutline != null ? viewModelMyAndDefaultOutline.get() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    dirtyFlags |= viewModelMyAndDefaultOutlineGet ? 0x20000L : 0x10000L;
                }
                tvDefaultOutlineBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDefaultOutline.getContext(), viewModelMyAndDefaultOutlineGet ? R.drawable.bg_outline_set_s : R.drawable.bg_outline_set_n);
            }
            // showUserAttach picks the mboundView12 icon: true selects wodeguanlian_nor and false
            // selects wodeguanlian_hov.
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowUserAttach = null;
                if (viewModel != null) {
                    viewModelShowUserAttach = viewModel.getShowUserAttach();
                }
                updateRegistration(7, viewModelShowUserAttach);
                boolean viewModelShowUserAttachGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserAttach != null ? viewModelShowUserAttach.get() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    dirtyFlags |= viewModelShowUserAttachGet ? 0x80000L : 0x40000L;
                }
                userAttachDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), viewModelShowUserAttachGet ? R.drawable.wodeguanlian_nor : R.drawable.wodeguanlian_hov);
            }
            // showSystemAttach picks the mboundView10 icon: true selects xiangguangfatiao_icon and
            // false selects its _hov variant.
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSystemAttach = null;
                if (viewModel != null) {
                    viewModelShowSystemAttach = viewModel.getShowSystemAttach();
                }
                updateRegistration(8, viewModelShowSystemAttach);
                boolean viewModelShowSystemAttachGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSystemAttach != null ? viewModelShowSystemAttach.get() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    dirtyFlags |= viewModelShowSystemAttachGet ? 0x800000000L : 0x400000000L;
                }
                systemAttachDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), viewModelShowSystemAttachGet ? R.drawable.xiangguangfatiao_icon : R.drawable.xiangguangfatiao_icon_hov);
            }
            // bg shows the llSetBg color row and highlights menu3Bgcolor. The five color choices
            // in that row are click-only views with no bound state.
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelBg = null;
                if (viewModel != null) {
                    viewModelBg = viewModel.getBg();
                }
                updateRegistration(9, viewModelBg);
                boolean viewModelBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBg != null ? viewModelBg.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModelBgGet) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                llSetBgVisibility = viewModelBgGet ? android.view.View.VISIBLE : android.view.View.GONE;
                menu3BgcolorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(menu3Bgcolor.getContext(), viewModelBgGet ? R.drawable.beijingse_icon_hov : R.drawable.beijingse_icon);
            }
            // showUserNote picks the mboundView11 icon: true selects yonghubiji_icon and false
            // selects its _hov variant.
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowUserNote = null;
                if (viewModel != null) {
                    viewModelShowUserNote = viewModel.getShowUserNote();
                }
                updateRegistration(10, viewModelShowUserNote);
                boolean viewModelShowUserNoteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUserNote != null ? viewModelShowUserNote.get() : null);
                if ((dirtyFlags & 0x3400L) != 0) {
                    dirtyFlags |= viewModelShowUserNoteGet ? 0x80000000L : 0x40000000L;
                }
                userNoteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), viewModelShowUserNoteGet ? R.drawable.yonghubiji_icon : R.drawable.yonghubiji_icon_hov);
            }
            // showSystemNote picks the mboundView9 icon: true selects xitongbiji_icon and false
            // selects its _hov variant.
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSystemNote = null;
                if (viewModel != null) {
                    viewModelShowSystemNote = viewModel.getShowSystemNote();
                }
                updateRegistration(11, viewModelShowSystemNote);
                boolean viewModelShowSystemNoteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSystemNote != null ? viewModelShowSystemNote.get() : null);
                if ((dirtyFlags & 0x3800L) != 0) {
                    dirtyFlags |= viewModelShowSystemNoteGet ? 0x2000000000L : 0x1000000000L;
                }
                systemNoteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), viewModelShowSystemNoteGet ? R.drawable.xitongbiji_icon : R.drawable.xitongbiji_icon_hov);
            }
        }
        // display type 3 needs the outline visibility as well
        if ((dirtyFlags & 0x800000L) != 0) {
            // Only reached when the display type is 3 in this pass. If the outline block already
            // ran, the field and its value are fetched again here; otherwise this is their only
            // read.
            if (viewModel != null) {
                viewModelOutline = viewModel.getOutline();
            }
            // Registers slot 1 here too, so a later outline change still reaches onFieldChange
            // even when only the display type started this pass.
            updateRegistration(1, viewModelOutline);
            if (viewModelOutline != null) {
                viewModelOutlineGet = viewModelOutline.get();
            }
            boolean outlineShown = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOutlineGet);
            // These bit records mirror the outline block. The 0x803002 test below is always true
            // here because 0x800000 is set.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (outlineShown) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x803002L) != 0) {
                dirtyFlags |= outlineShown ? 0x2000000L : 0x1000000L;
            }
            // Replaces the default VISIBLE so llOutline reflects the real outline state; for
            // example, type 3 with outline false gives GONE.
            outlineVisibility = outlineShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs whenever the display type, the outline, the model or full invalidation is dirty.
        // Examples: type 3 with outline true gives VISIBLE, type 3 with outline false gives GONE,
        // and type 1 or 2 gives GONE whatever the outline is.
        if ((dirtyFlags & 0x3022L) != 0) {
            // the outline list is only shown for display type 3 while the outline is on
            this.llOutline.setVisibility(outlineDisplayTypeIs3 ? outlineVisibility : android.view.View.GONE);
        }
        // Each apply mask matches the mask that computed its locals, so a view is only touched
        // when its inputs changed and never receives a placeholder default.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.llSetBg.setVisibility(llSetBgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.menu3Bgcolor, menu3BgcolorDrawable);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.llSetFontSize.setVisibility(llSetFontSizeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.menu2Word, menu2WordDrawable);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.llShowHide.setVisibility(llShowHideVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.menu0Show, menu0ShowDrawable);
        }
        // Listeners are attached only on full invalidation (0x2000), not when the model changes,
        // because every listener reads mViewModel at click time instead of holding a model.
        if ((dirtyFlags & 0x2000L) != 0) {
            // Source ids 7, 8 and 9 route to setShowSystemAttach, setShowNote and setShowAttach.
            // These are the views whose icons reflect showSystemAttach, showUserNote and
            // showUserAttach.
            this.mboundView10.setOnClickListener(mCallback47);
            this.mboundView11.setOnClickListener(mCallback48);
            this.mboundView12.setOnClickListener(mCallback49);
            // The five RelativeLayouts map to ids 10 to 14: setBgWhite, setBgGrey, setBgBlack,
            // setBgOrange and setBgGreen, in that order.
            this.mboundView14.setOnClickListener(mCallback50);
            this.mboundView15.setOnClickListener(mCallback51);
            this.mboundView16.setOnClickListener(mCallback52);
            this.mboundView17.setOnClickListener(mCallback53);
            this.mboundView18.setOnClickListener(mCallback54);
            // Ids 15 to 17 call setWordSetBig, setWordSetNoBig and setWordSetSmall.
            this.mboundView20.setOnClickListener(mCallback55);
            this.mboundView21.setOnClickListener(mCallback56);
            this.mboundView22.setOnClickListener(mCallback57);
            // Ids 3, 4 and 5 set display types 1, 2 and 3. Id 6, on mboundView9, calls
            // setSystemNote.
            this.mboundView5.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback44);
            this.mboundView7.setOnClickListener(mCallback45);
            this.mboundView9.setOnClickListener(mCallback46);
            // Menu icons use these ids: menu0Show 18, menu1Zhongdian 22, menu2Word 20,
            // menu3Bgcolor 21, menu4Outline 19. Each passes true to its setter.
            this.menu0Show.setOnClickListener(mCallback58);
            this.menu1Zhongdian.setOnClickListener(mCallback62);
            this.menu2Word.setOnClickListener(mCallback60);
            this.menu3Bgcolor.setOnClickListener(mCallback61);
            this.menu4Outline.setOnClickListener(mCallback59);
            // Ids 1 and 2 call changeMyAndDefaultOutline and changeHighLightMyOutline, the methods
            // tied to the fields that set these two tabs' backgrounds.
            this.tvDefaultOutline.setOnClickListener(mCallback41);
            this.tvMyOutline.setOnClickListener(mCallback42);
        }
        // setDrawableTop replaces only the top compound drawable and keeps any left, right or
        // bottom drawables already on the TextView.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView10, systemAttachDrawable);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView11, userNoteDrawable);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView12, userAttachDrawable);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // mboundView4 follows the outline field alone, while llOutline also requires display
            // type 3.
            this.mboundView4.setVisibility(outlineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.menu4Outline, menu4OutlineDrawable);
        }
        // All three option icons are refreshed together because one type change can clear one
        // highlight and set another. Example: going from type 1 to type 3 returns mboundView5 to
        // buxianshi_icon and switches mboundView7 to wodegaiyao_icon_hov.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView5, hideOutlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView6, defaultOutlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView7, myOutlineDrawable);
        }
        // Only the three icons bound to the note and attachment fields change here. The click-only
        // views keep whatever drawables the layout gave them.
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView9, systemNoteDrawable);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.menu1Zhongdian, menu1ZhongdianDrawable);
        }
        // The two outline tabs get backgrounds rather than top drawables, each recomputed only
        // from its own bit plus the model and full-invalidation bits.
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDefaultOutline, tvDefaultOutlineBackground);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMyOutline, tvMyOutlineBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click listener dispatches here, and the switch case is the source id fixed at
        // construction. Ids outside 1 to 22 match no case and do nothing.
        switch(sourceId) {
            // Each case copies mViewModel into a local and calls the model only if it is non-null.
            // A click before setViewModel, or after it was set to null, is ignored.
            case 1: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeMyAndDefaultOutline();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeHighLightMyOutline();
                }
                break;
            }
            // Cases 3 to 5 pass the display type directly. The new value returns through slot 5
            // and bit 0x20, which moves the highlight among the three options and updates
            // llOutline.
            case 3: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOutlineDisplayType(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOutlineDisplayType(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOutlineDisplayType(3);
                }
                break;
            }
            // Cases 6 to 9 call the note and attachment methods. Their results, if they change the
            // observed fields, come back as bits 0x80 to 0x800.
            case 6: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSystemNote();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setShowSystemAttach();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setShowNote();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setShowAttach();
                }
                break;
            }
            // Cases 10 to 14 pick one of five background colors from the llSetBg row; none of them
            // changes a field bound in this layout directly.
            case 10: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBgWhite();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBgGrey();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBgBlack();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBgOrange();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBgGreen();
                }
                break;
            }
            // Cases 15 to 17 choose a font size from the llSetFontSize row shown while wordSet is
            // true.
            case 15: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setWordSetBig();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setWordSetNoBig();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setWordSetSmall();
                }
                break;
            }
            // Cases 18 to 22 come from the five menu icons, and each passes true. No click in this
            // layout passes false to these setters.
            case 18: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPopSetShow(true);
                }
                break;
            }
            // setOutline(true) feeds slot 1, which controls mboundView4, the menu4Outline icon
            // and, for display type 3, llOutline.
            case 19: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setOutline(true);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setWordSet(true);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setBg(true);
                }
                break;
            }
            // The last case serves menu1Zhongdian; its effect shows through slot 4 and bit 0x10 as
            // the shoucang icon swap.
            case 22: {
                // localize variables for thread safety
                com.evdezo.detailLawNew.DetailLawNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setImportant(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordSet
        flag 1 (0x2L): viewModel.outline
        flag 2 (0x4L): viewModel.highLightMyOutline
        flag 3 (0x8L): viewModel.popSetShow
        flag 4 (0x10L): viewModel.important
        flag 5 (0x20L): viewModel.outlineDisplayType
        flag 6 (0x40L): viewModel.myAndDefaultOutline
        flag 7 (0x80L): viewModel.showUserAttach
        flag 8 (0x100L): viewModel.showSystemAttach
        flag 9 (0x200L): viewModel.bg
        flag 10 (0x400L): viewModel.showUserNote
        flag 11 (0x800L): viewModel.showSystemNote
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
    //end
}
