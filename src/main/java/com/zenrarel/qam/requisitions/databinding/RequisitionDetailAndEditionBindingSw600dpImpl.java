/*
 * Binds a requisition detail-and-edit screen to the RequisitionEditionViewModel held in mVm. The
 * screen has text fields for the description and for the manager's first name, name, code and
 * phone, read-only equipment description and localization fields, a manager toggle button with its
 * collapsible layout, and two included dynamic_form_spinner bindings. Each observed value owns one
 * bit of mDirtyFlags: a change sets its bit and asks for a rebind, and executeBindings later reads
 * a snapshot of those bits to decide what to re-read and which views to update. Text typed into
 * five of the fields flows back into the matching MediatorLiveData through inverse listeners, and
 * the manager button's click calls back into the view model.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrarel.qam.requisitions.R;

/**
 * Dirty bit map used throughout: 0x1 failure spinner, 0x2 manager first name, 0x4 equipment
 * description merger, 0x8 manager code, 0x10 description, 0x20 manager name, 0x40
 * managerLayoutOpen, 0x80 equipment code, 0x100 manager phone, 0x200 type spinner, 0x400 a new vm,
 * 0x800 full invalidation.
 */
public class RequisitionDetailAndEditionBindingSw600dpImpl extends RequisitionDetailAndEditionBinding implements com.zenrarel.qam.requisitions.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 21-slot binding array: the view at index 8 (the spinner container) holds two
     * dynamic_form_spinner includes, and their bindings go to slots 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The two name strings and two layout ids line up by position with the slot indexes 11 and
        // 12, so both includes inflate the same spinner layout.
        sIncludes.setIncludes(8,
                new String[] {"dynamic_form_spinner", "dynamic_form_spinner"},
                new int[] {11, 12},
                new int[] {R.layout.dynamic_form_spinner,
                        R.layout.dynamic_form_spinner});
        // Views found by resource id rather than by binding tag are given slots 13 to 20. No
        // expression writes to them, but the base class receives them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_manager_first_name, 13);
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_manager_name, 14);
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_manager_code, 15);
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_manager_phone, 16);
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_description, 17);
        sViewsWithIds.put(R.id.first_line, 18);
        sViewsWithIds.put(R.id.requisition_detail_or_edition_text_input_localization, 19);
        sViewsWithIds.put(R.id.text_input_localization_description, 20);
    }
    /**
     * Single click listener created once in the constructor and attached to the manager button on
     * each full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener requisitionDetailOrEditionEditDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the description text changes. It reads the current text and writes it into
        // vm.requisitionDescription. If mVm or that LiveData is null at that moment, the typed
        // text is dropped and the model stays unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.requisitionDescription.getValue()
            //         is vm.requisitionDescription.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditDescription);
            // vm.requisitionDescription
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionDescription = null;
            // vm
            com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionDescription != null
            boolean vmRequisitionDescriptionJavaLangObjectNull = false;

            // mVm is read once into a local, so the null check and the setValue call act on the
            // same view model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRequisitionDescription = vm.getRequisitionDescription();

                vmRequisitionDescriptionJavaLangObjectNull = (vmRequisitionDescription) != (null);
                if (vmRequisitionDescriptionJavaLangObjectNull) {

                    // setValue is used rather than postValue, which relies on text-change
                    // callbacks arriving on the main thread, as LiveData requires for setValue.
                    vmRequisitionDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back rule as the description listener, but for the manager code field and
     * vm.requisitionManagerCode; a null vm or null LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener requisitionDetailOrEditionEditManagerCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerCode.getValue()
            //         is vm.requisitionManagerCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerCode);
            // vm
            com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
            // vm.requisitionManagerCode
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerCode != null
            boolean vmRequisitionManagerCodeJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRequisitionManagerCode = vm.getRequisitionManagerCode();

                vmRequisitionManagerCodeJavaLangObjectNull = (vmRequisitionManagerCode) != (null);
                if (vmRequisitionManagerCodeJavaLangObjectNull) {

                    vmRequisitionManagerCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the manager first name field into vm.requisitionManagerFirstName, with the
     * same null handling.
     */
    private androidx.databinding.InverseBindingListener requisitionDetailOrEditionEditManagerFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerFirstName.getValue()
            //         is vm.requisitionManagerFirstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerFirstName);
            // vm.requisitionManagerFirstName
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerFirstName = null;
            // vm.requisitionManagerFirstName != null
            boolean vmRequisitionManagerFirstNameJavaLangObjectNull = false;
            // vm
            com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRequisitionManagerFirstName = vm.getRequisitionManagerFirstName();

                vmRequisitionManagerFirstNameJavaLangObjectNull = (vmRequisitionManagerFirstName) != (null);
                if (vmRequisitionManagerFirstNameJavaLangObjectNull) {

                    vmRequisitionManagerFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the manager name field into vm.requisitionManagerName, with the same null
     * handling.
     */
    private androidx.databinding.InverseBindingListener requisitionDetailOrEditionEditManagerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerName.getValue()
            //         is vm.requisitionManagerName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerName);
            // vm
            com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerName != null
            boolean vmRequisitionManagerNameJavaLangObjectNull = false;
            // vm.requisitionManagerName
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerName = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRequisitionManagerName = vm.getRequisitionManagerName();

                vmRequisitionManagerNameJavaLangObjectNull = (vmRequisitionManagerName) != (null);
                if (vmRequisitionManagerNameJavaLangObjectNull) {

                    vmRequisitionManagerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the manager phone field into vm.requisitionManagerPhone. The equipment
     * description and localization fields have no such listener, so edits to them never reach the
     * model.
     */
    private androidx.databinding.InverseBindingListener requisitionDetailOrEditionEditManagerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerPhone.getValue()
            //         is vm.requisitionManagerPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerPhone);
            // vm.requisitionManagerPhone
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerPhone = null;
            // vm.requisitionManagerPhone != null
            boolean vmRequisitionManagerPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRequisitionManagerPhone = vm.getRequisitionManagerPhone();

                vmRequisitionManagerPhoneJavaLangObjectNull = (vmRequisitionManagerPhone) != (null);
                if (vmRequisitionManagerPhoneJavaLangObjectNull) {

                    vmRequisitionManagerPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with exactly 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-entry array with tagged views, the included
     * bindings described by sIncludes and the id-matched views from sViewsWithIds.
     */
    public RequisitionDetailAndEditionBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the array produced by mapBindings is always the one whose slots match the
     * casts below.
     */
    private RequisitionDetailAndEditionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local field ids this binding observes, matching cases 0 to 9 in
        // onFieldChange; the casts pick the slots listed in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[2]
            , (com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) bindings[12]
            , (com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // Clears the tags mapBindings used to find these views, now that each view is held in a
        // field.
        this.editEquipmentDescription.setTag(null);
        this.layoutSpinners.setTag(null);
        this.requisitionDetailAndEditionLayoutId.setTag(null);
        this.requisitionDetailOrEditionBtnManager.setTag(null);
        this.requisitionDetailOrEditionEditDescription.setTag(null);
        this.requisitionDetailOrEditionEditLocalization.setTag(null);
        this.requisitionDetailOrEditionEditManagerCode.setTag(null);
        this.requisitionDetailOrEditionEditManagerFirstName.setTag(null);
        this.requisitionDetailOrEditionEditManagerName.setTag(null);
        this.requisitionDetailOrEditionEditManagerPhone.setTag(null);
        this.requisitionDetailOrEditionLayoutManager.setTag(null);
        // Registers both included spinner bindings as children of this binding.
        setContainedBinding(this.requisitionDetailOrEditionSpinnerFailure);
        setContainedBinding(this.requisitionDetailOrEditionSpinnerType);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenrarel.qam.requisitions.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is assigned, because the first pass triggered here (bit
        // 0x800) attaches that listener and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under this lock, because change notifications and
        // rebinds can interleave.
        synchronized(this) {
                // Assignment rather than OR: 0x800 alone already selects every block in
                // executeBindings, since each mask there includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included spinners are invalidated too, so the executeBindingsOn calls at the end of
        // the next pass rebind them fully.
        requisitionDetailOrEditionSpinnerType.invalidateAll();
        requisitionDetailOrEditionSpinnerFailure.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if either included binding
        // still has its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requisitionDetailOrEditionSpinnerType.hasPendingBindings()) {
            return true;
        }
        if (requisitionDetailOrEditionSpinnerFailure.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this layout declares for the view model. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setVm((com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel Vm) {
        // Bit 0x400 is part of every view-model mask in executeBindings, so a new model, or null,
        // makes each observed value be re-read and re-registered on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the vm variable changed, using the same id 21 as
        // setVariable.
        notifyPropertyChanged(21);
        // The rebind is only requested, so several calls before the next frame collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes so their LiveData bindings observe under
        // the same owner. Without an owner, LiveData registrations here receive no updates.
        super.setLifecycleOwner(lifecycleOwner);
        requisitionDetailOrEditionSpinnerType.setLifecycleOwner(lifecycleOwner);
        requisitionDetailOrEditionSpinnerFailure.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a value was registered under. The view-model values use ids 1 to
        // 8, registered in executeBindings, and ids 0 and 9 map to the included spinners.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequisitionDetailOrEditionSpinnerFailure((com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeVmRequisitionManagerFirstName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRequisitionEquipmentDescriptionMerger((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRequisitionManagerCode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRequisitionDescription((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRequisitionManagerName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmManagerLayoutOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmRequisitionEquipmentCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRequisitionManagerPhone((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRequisitionDetailOrEditionSpinnerType((com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) object, fieldId);
        }
        // An unknown local id changes no bit and triggers no rebind.
        return false;
    }
    private boolean onChangeRequisitionDetailOrEditionSpinnerFailure(com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding RequisitionDetailOrEditionSpinnerFailure, int fieldId) {
        // Like every handler below, this reacts only to fieldId 0, the whole-object change that a
        // LiveData or Observable reports. Any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionManagerFirstName(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionManagerFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionEquipmentDescriptionMerger(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionEquipmentDescriptionMerger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionManagerCode(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionManagerCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionDescription(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionManagerName(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionManagerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean that drives the manager button icon and the manager layout visibility
     * sets bit 0x40.
     */
    private boolean onChangeVmManagerLayoutOpen(androidx.databinding.ObservableBoolean VmManagerLayoutOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionEquipmentCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmRequisitionEquipmentCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequisitionManagerPhone(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionManagerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The type spinner uses bit 0x200, the last field bit. Like 0x1 for the failure spinner, it
     * only marks this binding dirty, and the spinner itself is rebound by executeBindingsOn.
     */
    private boolean onChangeRequisitionDetailOrEditionSpinnerType(com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding RequisitionDetailOrEditionSpinnerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRequisitionManagerFirstNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerCode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionDescription = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionEquipmentDescriptionMerger = null;
        boolean vmCreation = false;
        boolean vmManagerLayoutOpenGet = false;
        // All blocks read this one local, so a single pass uses one view model throughout.
        com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerName = null;
        java.lang.String vmRequisitionDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRequisitionEquipmentCode = null;
        int vmCreationViewVISIBLEViewGONE = 0;
        java.lang.String vmRequisitionManagerNameGetValue = null;
        int vmManagerLayoutOpenViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmManagerLayoutOpen = null;
        java.lang.String vmRequisitionManagerCodeGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerFirstName = null;
        java.lang.String vmRequisitionManagerPhoneGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerPhone = null;
        java.lang.String vmRequisitionEquipmentCodeGetValue = null;
        android.graphics.drawable.Drawable vmManagerLayoutOpenViewIsOpenic_chevron_up_color_primaryicChevronDownColorPrimary = null;
        java.lang.String vmRequisitionEquipmentDescriptionMergerGetValue = null;

        // 0xdfe covers bits 0x2 to 0x100 plus 0x400 and 0x800, which is every bit needing a
        // view-model read. Bits 0x1 and 0x200 belong to the included spinners and are handled only
        // by executeBindingsOn at the end.
        if ((dirtyFlags & 0xdfeL) != 0) {


                // 0xc02 is 0x800, 0x400 and 0x2 combined, so the first name is re-read on full
                // invalidation, on a new vm, or when its own LiveData changes. For example, a
                // snapshot of 0x8 gives 0x8 & 0xc02 = 0 and this block is skipped.
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (vm != null) {
                        // read vm.requisitionManagerFirstName
                        vmRequisitionManagerFirstName = vm.getRequisitionManagerFirstName();
                    }
                    // Swaps the observer registered under id 1 to the current vm's LiveData, or
                    // drops it when that is null. Later changes then arrive in onFieldChange as
                    // case 1. Ids 2 to 8 below follow the same pairing.
                    updateLiveDataRegistration(1, vmRequisitionManagerFirstName);


                    if (vmRequisitionManagerFirstName != null) {
                        // read vm.requisitionManagerFirstName.getValue()
                        vmRequisitionManagerFirstNameGetValue = vmRequisitionManagerFirstName.getValue();
                    }
                }
                // 0xc04: the equipment description merger is refreshed by its own bit 0x4 or by a
                // new vm or a full invalidation. A null vm leaves the value null, which clears the
                // field.
                if ((dirtyFlags & 0xc04L) != 0) {
                    // read vm.requisitionEquipmentDescriptionMerger
                    vmRequisitionEquipmentDescriptionMerger = null;
                    if (vm != null) {
                        vmRequisitionEquipmentDescriptionMerger = vm.getRequisitionEquipmentDescriptionMerger();
                    }
                    updateLiveDataRegistration(2, vmRequisitionEquipmentDescriptionMerger);


                    if (vmRequisitionEquipmentDescriptionMerger != null) {
                        // read vm.requisitionEquipmentDescriptionMerger.getValue()
                        vmRequisitionEquipmentDescriptionMergerGetValue = vmRequisitionEquipmentDescriptionMerger.getValue();
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    // read vm.requisitionManagerCode
                    vmRequisitionManagerCode = null;
                    if (vm != null) {
                        vmRequisitionManagerCode = vm.getRequisitionManagerCode();
                    }
                    updateLiveDataRegistration(3, vmRequisitionManagerCode);


                    if (vmRequisitionManagerCode != null) {
                        // read vm.requisitionManagerCode.getValue()
                        vmRequisitionManagerCodeGetValue = vmRequisitionManagerCode.getValue();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    // read vm.requisitionDescription
                    vmRequisitionDescription = null;
                    if (vm != null) {
                        vmRequisitionDescription = vm.getRequisitionDescription();
                    }
                    updateLiveDataRegistration(4, vmRequisitionDescription);


                    if (vmRequisitionDescription != null) {
                        // read vm.requisitionDescription.getValue()
                        vmRequisitionDescriptionGetValue = vmRequisitionDescription.getValue();
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    // read vm.requisitionManagerName
                    vmRequisitionManagerName = null;
                    if (vm != null) {
                        vmRequisitionManagerName = vm.getRequisitionManagerName();
                    }
                    updateLiveDataRegistration(5, vmRequisitionManagerName);


                    if (vmRequisitionManagerName != null) {
                        // read vm.requisitionManagerName.getValue()
                        vmRequisitionManagerNameGetValue = vmRequisitionManagerName.getValue();
                    }
                }

                // isCreation is a plain call, not an observed value, so it is re-evaluated only on
                // a full invalidation or a new vm (0xc00). With a null vm it stays false.
                if ((dirtyFlags & 0xc00L) != 0) {
                    if (vm != null) {
                        // read vm.isCreation()
                        vmCreation = vm.isCreation();
                    }
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(vmCreation) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read vm.isCreation() ? View.VISIBLE : View.GONE
                    vmCreationViewVISIBLEViewGONE = ((vmCreation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Open gives the chevron-up icon and a VISIBLE manager layout. Closed, a null vm
                // or a null ObservableBoolean all give the chevron-down icon and GONE. The icons
                // are loaded with the button's own context.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (vm != null) {
                            // read vm.managerLayoutOpen
                            vmManagerLayoutOpen = vm.isManagerLayoutOpen();
                        }
                        // updateRegistration is used rather than updateLiveDataRegistration
                        // because this is an ObservableBoolean; its changes report as local id 6.
                        updateRegistration(6, vmManagerLayoutOpen);


                        if (vmManagerLayoutOpen != null) {
                            // read vm.managerLayoutOpen.get()
                            vmManagerLayoutOpenGet = vmManagerLayoutOpen.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(vmManagerLayoutOpenGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read vm.managerLayoutOpen.get() ? @drawable/ic_chevron_up_color_primary : @drawable/ic_chevron_down_color_primary
                        vmManagerLayoutOpenViewIsOpenic_chevron_up_color_primaryicChevronDownColorPrimary = ((vmManagerLayoutOpenGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(requisitionDetailOrEditionBtnManager.getContext(), R.drawable.ic_chevron_up_color_primary)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(requisitionDetailOrEditionBtnManager.getContext(), R.drawable.ic_chevron_down_color_primary)));
                    // read vm.managerLayoutOpen.get() ? View.VISIBLE : View.GONE
                    vmManagerLayoutOpenViewGONEViewVISIBLE = ((vmManagerLayoutOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The equipment code is shown in the localization field one way only: no inverse
                // listener exists for that field.
                if ((dirtyFlags & 0xc80L) != 0) {



                        // read vm.requisitionEquipmentCode
                        vmRequisitionEquipmentCode = null;
                        if (vm != null) {
                            vmRequisitionEquipmentCode = vm.getRequisitionEquipmentCode();
                        }
                        updateLiveDataRegistration(7, vmRequisitionEquipmentCode);


                        if (vmRequisitionEquipmentCode != null) {
                            // read vm.requisitionEquipmentCode.getValue()
                            vmRequisitionEquipmentCodeGetValue = vmRequisitionEquipmentCode.getValue();
                        }
                }
                // 0xd00 is 0x800, 0x400 and the phone bit 0x100 combined.
                if ((dirtyFlags & 0xd00L) != 0) {



                        // read vm.requisitionManagerPhone
                        vmRequisitionManagerPhone = null;
                        if (vm != null) {
                            vmRequisitionManagerPhone = vm.getRequisitionManagerPhone();
                        }
                        updateLiveDataRegistration(8, vmRequisitionManagerPhone);


                        if (vmRequisitionManagerPhone != null) {
                            // read vm.requisitionManagerPhone.getValue()
                            vmRequisitionManagerPhoneGetValue = vmRequisitionManagerPhone.getValue();
                        }
                }
        }

        // The equipment description field is also one-way, refreshed under the same 0xc04 mask
        // used for the read above.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEquipmentDescription, vmRequisitionEquipmentDescriptionMergerGetValue);
        }
        // Only a full invalidation (0x800) attaches the listeners. setVm alone does not need to
        // reattach them, because each listener reads mVm when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            this.requisitionDetailOrEditionBtnManager.setOnClickListener(mCallback1);
            // Only the InverseBindingListener is supplied; the before, on and after text callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerPhoneandroidTextAttrChanged);
        }
        // The icon and the layout visibility are set together from the same managerLayoutOpen
        // value, so they cannot disagree after a pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.requisitionDetailOrEditionBtnManager.setIcon(vmManagerLayoutOpenViewIsOpenic_chevron_up_color_primaryicChevronDownColorPrimary);
            this.requisitionDetailOrEditionLayoutManager.setVisibility(vmManagerLayoutOpenViewGONEViewVISIBLE);
        }
        // Each setText below runs only when its own bit, 0x400 or 0x800 is in the snapshot, using
        // the value read in the matching block above (null when vm or the LiveData is null).
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditDescription, vmRequisitionDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditLocalization, vmRequisitionEquipmentCodeGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditManagerCode, vmRequisitionManagerCodeGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditManagerFirstName, vmRequisitionManagerFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditManagerName, vmRequisitionManagerNameGetValue);
        }
        // The phone field uses the same 0xd00 mask as its read block, so the value is never left
        // uncomputed when this runs.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditManagerPhone, vmRequisitionManagerPhoneGetValue);
        }
        // Only the type spinner's root follows isCreation; the failure spinner's visibility is
        // left untouched here.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.requisitionDetailOrEditionSpinnerType.getRoot().setVisibility(vmCreationViewVISIBLEViewGONE);
        }
        // Both included bindings run their own pending bindings after this layout's views are set.
        // This is what acts on bits 0x1 and 0x200.
        executeBindingsOn(requisitionDetailOrEditionSpinnerType);
        executeBindingsOn(requisitionDetailOrEditionSpinnerFailure);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;



        // sourceId is not checked, because mCallback1, created with id 1, is the only click
        // source. With a null vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // If this call changes managerLayoutOpen, the ObservableBoolean registered under id 6
            // sets bit 0x40, and the next pass swaps the chevron icon and toggles the manager
            // layout.
            vm.reverseManagerLayoutOpen();
        }
    }
}
