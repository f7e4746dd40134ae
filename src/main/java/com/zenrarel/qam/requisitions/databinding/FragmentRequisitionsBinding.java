/*
 * Gives typed access to the views of the requisitions screen layout and holds the
 * RequisitionsViewModel it is bound to. The static inflate methods inflate the
 * fragment_requisitions layout, and bind attaches to a view tree that already holds that layout.
 * Both paths hand off to ViewDataBinding with that layout id, so callers get back an instance of a
 * concrete subclass typed as this class. Subclasses must implement setViewModel, and getViewModel
 * returns whatever was last stored in mViewModel.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel;
import com.zenrarel.qualiacmodule.ui.EmptyRecyclerView;

public abstract class FragmentRequisitionsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fragmentRequisitionBottomAppBarFab;

  @NonNull
  public final BottomAppBar fragmentRequisitionsBottomAppBar;

  /**
   * Wraps a ViewStub, so the empty-state view and any binding it carries exist only after the stub
   * has been inflated.
   */
  @NonNull
  public final ViewStubProxy fragmentRequisitionsEmpty;

  @NonNull
  public final EmptyRecyclerView fragmentRequisitionsRecycler;

  @NonNull
  public final SwipeRefreshLayout fragmentRequisitionsSwipeRefresh;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Toolbar toolMain;

  /**
   * Null until setViewModel is called. It is protected so the concrete subclass's setViewModel can
   * store the value that getViewModel returns.
   */
  @Bindable
  protected RequisitionsViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass. _localFieldCount is the number of
   * observable fields the subclass will track.
   */
  protected FragmentRequisitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fragmentRequisitionBottomAppBarFab,
      BottomAppBar fragmentRequisitionsBottomAppBar, ViewStubProxy fragmentRequisitionsEmpty,
      EmptyRecyclerView fragmentRequisitionsRecycler,
      SwipeRefreshLayout fragmentRequisitionsSwipeRefresh, ConstraintLayout mainLayout,
      Toolbar toolMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRequisitionBottomAppBarFab = fragmentRequisitionBottomAppBarFab;
    this.fragmentRequisitionsBottomAppBar = fragmentRequisitionsBottomAppBar;
    this.fragmentRequisitionsEmpty = fragmentRequisitionsEmpty;
    this.fragmentRequisitionsRecycler = fragmentRequisitionsRecycler;
    this.fragmentRequisitionsSwipeRefresh = fragmentRequisitionsSwipeRefresh;
    this.mainLayout = mainLayout;
    this.toolMain = toolMain;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind. A null model is
   * allowed and clears what the views show.
   */
  public abstract void setViewModel(@Nullable RequisitionsViewModel viewModel);

  @Nullable
  public RequisitionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that have no component of their own can skip
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentRequisitionsBinding>inflateInternal(inflater, R.layout.fragment_requisitions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so any layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<FragmentRequisitionsBinding>inflateInternal(inflater, R.layout.fragment_requisitions, null, false, component);
  }

  public static FragmentRequisitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the fragment_requisitions layout, because the lookup is keyed on
    // that layout id.
    return (FragmentRequisitionsBinding)bind(component, view, R.layout.fragment_requisitions);
  }
}
