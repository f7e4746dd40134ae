/*
 * Keeps the requisitions screen's swipe-to-refresh view in step with the view model. Pending work
 * is kept as bits in mDirtyFlags: 0x1 means the isRefreshing LiveData changed, 0x2 means a new
 * view model was set, and 0x4 means a full rebind. requestRebind schedules executeBindings, which
 * reads and clears those bits under the lock and then applies them. executeBindings subscribes to
 * isRefreshing, copies its value into setRefreshing, and on a full rebind installs mCallback3 as
 * the refresh listener. A pull-to-refresh gesture comes back through _internalCallbackOnRefresh,
 * which calls refreshRequisitions on the current view model if one is set.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.generated.callback.OnRefreshListener;

public class FragmentRequisitionsBindingImpl extends FragmentRequisitionsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the bindings array that the constructor reads. Slot 0 is
        // the root, which is found without an ID entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.tool_main, 2);
        sViewsWithIds.put(R.id.fragment_requisitions_recycler, 3);
        sViewsWithIds.put(R.id.fragment_requisitions_empty, 4);
        sViewsWithIds.put(R.id.fragment_requisitions_bottom_app_bar, 5);
        sViewsWithIds.put(R.id.fragment_requisition_bottom_app_bar_fab, 6);
    }
    /**
     * Created once in the constructor and attached to the SwipeRefreshLayout only when a full
     * rebind runs.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRequisitionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the isRefreshing LiveData, which is registered as local
        // field 0. Each cast throws ClassCastException if the inflated layout holds a different
        // view type at that slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.zenrarel.qualiacmodule.ui.EmptyRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links the stub to this binding, so the stub's own binding, once inflated, can be
        // refreshed from executeBindings.
        this.fragmentRequisitionsEmpty.setContainingBinding(this);

        this.fragmentRequisitionsSwipeRefresh.setTag(null);
        // Clears the tag the layout used to locate the root view, then tags the root with this
        // binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending 0x1 and 0x2 bits. This is harmless
                // because 0x4 alone passes both 0x7 checks, so everything is recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not handled. A value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so pending 0x1 and 0x4 work is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRefreshing LiveData registered in executeBindings. There are no
        // other tracked fields, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and returns true, which leads to a rebind. Any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while
        // bindings run then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, after only setViewModel, 0x2 & 0x7 = 2, so
        // isRefreshing is read again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Runs even when viewModelIsRefreshing is null. Switching to a null model
                // therefore drops the subscription to the old model's LiveData.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing().getValue()
                    viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
        }
        // The listener is set only on a full rebind, which happens after construction and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentRequisitionsSwipeRefresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null value, this passes false and stops the spinner.
            this.fragmentRequisitionsSwipeRefresh.setRefreshing(viewModelIsRefreshingGetValue);
        }
        // getBinding returns null until the stub has been inflated, so the empty view is skipped
        // until then.
        if (fragmentRequisitionsEmpty.getBinding() != null) {
            executeBindingsOn(fragmentRequisitionsEmpty.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Copied into a local first, so a concurrent setViewModel(null) cannot clear the field
        // between the null check and the call.
        com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel viewModel = mViewModel;

        // sourceId is not consulted because this binding registers only the single refresh
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshRequisitions();
        }
    }
}
