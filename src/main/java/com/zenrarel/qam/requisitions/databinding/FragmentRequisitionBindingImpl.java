/*
 * Sets the requisition screen's toolbar title from the view model's requisition LiveData. The
 * title is the requisition's toString when a requisition is present and the creation string
 * otherwise. mDirtyFlags bits 0x1, 0x2 and 0x4 mark a LiveData value change, a new view model and
 * a full invalidation. Change paths set these bits under the object lock and request a rebind, and
 * executeBindings consumes them. Inside executeBindings, bits 0x8 and 0x10 record which branch of
 * the null check was taken.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qam.requisitions.R;

public class FragmentRequisitionBindingImpl extends FragmentRequisitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container and the bottom bar are found by id. The parent layout and the toolbar
        // are tagged views, which is why their tags are cleared after mapping.
        sViewsWithIds.put(R.id.nav_host_container, 2);
        sViewsWithIds.put(R.id.fragment_requisition_bottom_navigation_view, 3);
    }

    public FragmentRequisitionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the parent layout, 1 the toolbar, 2 the container and 3 the bottom bar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.fragmentRequisitionParentLayout.setTag(null);
        this.toolFragmentRequisition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh, because every check in executeBindings
                // tests the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Id 20 selects the viewModel variable. Other ids return false and leave the binding
        // untouched.
        if (20 == variableId) {
            setViewModel((com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the requisition LiveData registered in executeBindings. Unknown
                // ids report no change.
                return onChangeViewModelRequisition((androidx.lifecycle.LiveData<com.zenrarel.qam.requisitions.data.entities.CgdRequisition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequisition(androidx.lifecycle.LiveData<com.zenrarel.qam.requisitions.data.entities.CgdRequisition> ViewModelRequisition, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a change that arrives during a
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zenrarel.qam.requisitions.data.entities.CgdRequisition> viewModelRequisition = null;
        com.zenrarel.qam.requisitions.data.entities.CgdRequisition viewModelRequisitionGetValue = null;
        java.lang.String toolFragmentRequisitionTitle = null;
        java.lang.String stringValueOfViewModelRequisitionGetValue = null;
        com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel viewModel = mViewModel;
        boolean viewModelRequisitionGetValueNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requisition
                    viewModelRequisition = viewModel.getRequisition();
                }
                // Replaces the observer on every pass, so swapping view models moves observation
                // to the new LiveData, and a null view model removes it.
                updateLiveDataRegistration(0, viewModelRequisition);


                if (viewModelRequisition != null) {
                    // read viewModel.requisition.getValue()
                    viewModelRequisitionGetValue = viewModelRequisition.getValue();
                }


                // The local dirtyFlags gains 0x10 when a requisition is present and 0x8 when it is
                // not. These bits exist only for this pass and are never written back to
                // mDirtyFlags.
                viewModelRequisitionGetValueNotNull = (viewModelRequisitionGetValue) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelRequisitionGetValueNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // toString is reached only when bit 0x10 was set, so an absent requisition never gets this
        // call.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelRequisitionGetValue != null) {
                    // read viewModel.requisition.getValue().toString()
                    stringValueOfViewModelRequisitionGetValue = viewModelRequisitionGetValue.toString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.requisition.getValue() != null ? viewModel.requisition.getValue().toString() : @string/creation
                toolFragmentRequisitionTitle = ((viewModelRequisitionGetValueNotNull) ? (stringValueOfViewModelRequisitionGetValue) : (toolFragmentRequisition.getResources().getString(R.string.creation)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolFragmentRequisition.setTitle(toolFragmentRequisitionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requisition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.requisition.getValue() == null
        flag 4 (0x10L): viewModel.requisition.getValue() != null
    flag mapping end*/
}
