/*
 * Keeps the save button's enabled state in step with the view model's isFormCompleted LiveData.
 * Three bits in mDirtyFlags record what changed: the LiveData value, the view model reference, or
 * a full invalidation. Setters and change callbacks set bits under the object lock and request a
 * rebind. executeBindings then clears the bits, re-registers the observed LiveData and applies the
 * value.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qam.requisitions.R;

public class FragmentCreateRequisitionBindingImpl extends FragmentCreateRequisitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the parent
        // and the save button, are absent because they are found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_create, 2);
        sViewsWithIds.put(R.id.fragment_create_requisition_scroll_view, 3);
        sViewsWithIds.put(R.id.fragment_create_requisition_document_picker, 4);
        sViewsWithIds.put(R.id.fragment_create_requisition_form, 5);
    }

    public FragmentCreateRequisitionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateRequisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the isFormCompleted LiveData at local id 0.
        // The casts pull the six mapped slots into the view fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.fragmentCreateRequisitionButtonSave.setTag(null);
        this.fragmentCreateRequisitionParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough for a full refresh, because every check in
                // executeBindings tests the 0x7 mask.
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
        // 20 is the id this binding uses for its viewModel variable. Any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setViewModel((com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model reference; notifyPropertyChanged(20) then informs
            // observers of this binding's viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormCompleted((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormCompleted(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFormCompleted, int fieldId) {
        // Only field id 0, a change of the LiveData's value, sets bit 0x1 and returns true. Other
        // ids return false, so no rebind follows.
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFormCompleted = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFormCompleted1 = null;
        com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFormCompleted
                        viewModelIsFormCompleted1 = viewModel.isFormCompleted();
                    }
                    // Runs on every pass, so a new view model's LiveData replaces the old
                    // observer, and a null view model removes it.
                    updateLiveDataRegistration(0, viewModelIsFormCompleted1);


                    if (viewModelIsFormCompleted1 != null) {
                        // read viewModel.isFormCompleted.getValue()
                        viewModelIsFormCompleted = viewModelIsFormCompleted1.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value, from a missing view model or an unset LiveData, into
            // false. The save button therefore stays disabled until the form reports completion.
            this.fragmentCreateRequisitionButtonSave.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormCompleted));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFormCompleted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
