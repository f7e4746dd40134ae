/*
 * Declares the typed view fields and factory methods for the fragment_create_requisition layout,
 * with a RequisitionEditionViewModel as its single bindable variable. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding's inflateInternal or bind. The data binding
 * library then returns the concrete subclass, which fills these fields and implements
 * setViewModel. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel;

public abstract class FragmentCreateRequisitionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentCreateRequisitionButtonSave;

  @NonNull
  public final FrameLayout fragmentCreateRequisitionDocumentPicker;

  @NonNull
  public final FrameLayout fragmentCreateRequisitionForm;

  @NonNull
  public final ConstraintLayout fragmentCreateRequisitionParent;

  @NonNull
  public final ScrollView fragmentCreateRequisitionScrollView;

  @NonNull
  public final MaterialToolbar toolCreate;

  /**
   * Holds the current view model, which is null until one is set. In the shown code, only the
   * subclass's setViewModel writes it, and getViewModel reads it back.
   */
  @Bindable
  protected RequisitionEditionViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * subclass passes 1 for its isFormCompleted LiveData. The views are stored as given.
   */
  protected FragmentCreateRequisitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton fragmentCreateRequisitionButtonSave,
      FrameLayout fragmentCreateRequisitionDocumentPicker, FrameLayout fragmentCreateRequisitionForm,
      ConstraintLayout fragmentCreateRequisitionParent,
      ScrollView fragmentCreateRequisitionScrollView, MaterialToolbar toolCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCreateRequisitionButtonSave = fragmentCreateRequisitionButtonSave;
    this.fragmentCreateRequisitionDocumentPicker = fragmentCreateRequisitionDocumentPicker;
    this.fragmentCreateRequisitionForm = fragmentCreateRequisitionForm;
    this.fragmentCreateRequisitionParent = fragmentCreateRequisitionParent;
    this.fragmentCreateRequisitionScrollView = fragmentCreateRequisitionScrollView;
    this.toolCreate = toolCreate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null disables the
   * save button on the next binding pass instead of throwing.
   */
  public abstract void setViewModel(@Nullable RequisitionEditionViewModel viewModel);

  @Nullable
  public RequisitionEditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads return the
    // same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRequisitionBinding>inflateInternal(inflater, R.layout.fragment_create_requisition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentCreateRequisitionBinding>inflateInternal(inflater, R.layout.fragment_create_requisition, null, false, component);
  }

  @NonNull
  public static FragmentCreateRequisitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateRequisitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateRequisitionBinding)bind(component, view, R.layout.fragment_create_requisition);
  }
}
