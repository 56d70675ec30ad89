/*
 * Declares the typed handle for the activity_question layout. It exposes seven views the screen
 * code reaches directly, plus a bindable QuestionViewModel and static helpers that inflate the
 * layout or attach to a view already built from it. The abstract setViewModel is left to a
 * subclass, which stores the model and asks for the rebind.
 */
package com.evdezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdezo.R;
import com.evdezo.question.QuestionViewModel;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvAdd;

  @NonNull
  public final android.widget.LinearLayout llDocumentInfo;

  @NonNull
  public final android.widget.RadioButton rbBug;

  @NonNull
  public final android.widget.RadioButton rbContent;

  @NonNull
  public final android.widget.RadioButton rbOther;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.view.View view;

  /**
   * Marked Bindable so property listeners on the binding can follow it. getViewModel returns it,
   * and it is null until setViewModel assigns it.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers. The view
   * arguments are stored as given and must come from the inflated activity_question tree.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imvAdd,
      android.widget.LinearLayout llDocumentInfo,
      android.widget.RadioButton rbBug,
      android.widget.RadioButton rbContent,
      android.widget.RadioButton rbOther,
      android.widget.RadioGroup rg,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAdd = imvAdd;
    this.llDocumentInfo = llDocumentInfo;
    this.rbBug = rbBug;
    this.rbContent = rbContent;
    this.rbOther = rbOther;
    this.rg = rg;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached and the caller must add it.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_question layout, because lookup is
    // keyed on that layout id.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
