/*
 * Declares typed fields for the fragment_requisition layout: a bottom navigation bar, the parent
 * LinearLayout, a nested navigation host container and a toolbar. It also declares a
 * RequisitionViewModel variable. The inflate and bind overloads pass the layout id to
 * ViewDataBinding, and the forms without a component fall back to DataBindingUtil's default
 * component. The concrete subclass supplies setViewModel and the binding logic.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel;

public abstract class FragmentRequisitionBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView fragmentRequisitionBottomNavigationView;

  @NonNull
  public final LinearLayout fragmentRequisitionParentLayout;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final MaterialToolbar toolFragmentRequisition;

  /**
   * Current view model, possibly null. It is set through the subclass's setViewModel, which also
   * schedules a refresh of the toolbar title.
   */
  @Bindable
  protected RequisitionViewModel mViewModel;

  protected FragmentRequisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView fragmentRequisitionBottomNavigationView,
      LinearLayout fragmentRequisitionParentLayout, FragmentContainerView navHostContainer,
      MaterialToolbar toolFragmentRequisition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRequisitionBottomNavigationView = fragmentRequisitionBottomNavigationView;
    this.fragmentRequisitionParentLayout = fragmentRequisitionParentLayout;
    this.navHostContainer = navHostContainer;
    this.toolFragmentRequisition = toolFragmentRequisition;
  }

  /**
   * Implementations store the model and request a rebind. With null, the toolbar title falls back
   * to the creation string.
   */
  public abstract void setViewModel(@Nullable RequisitionViewModel viewModel);

  @Nullable
  public RequisitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. root may be null, in which
    // case the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentRequisitionBinding>inflateInternal(inflater, R.layout.fragment_requisition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentRequisitionBinding>inflateInternal(inflater, R.layout.fragment_requisition, null, false, component);
  }

  @NonNull
  public static FragmentRequisitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default one that the single-argument bind supplies.
    return (FragmentRequisitionBinding)bind(component, view, R.layout.fragment_requisition);
  }
}
