/*
 * Binds the views of a requisition detail and edition screen to a RequisitionEditionViewModel held
 * in mVm. setVm and invalidateAll set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later reads the view model's LiveData and ObservableBoolean values into text fields, visibility
 * and a button icon. Five edit texts also push typed text back into their MediatorLiveData through
 * InverseBindingListener objects, whose text watchers are installed on the first full pass.
 * Observed changes arrive in onFieldChange, which maps each local field id to one dirty bit, so
 * the next pass refreshes only the views fed by that value. Two included spinner bindings share
 * the lifecycle owner, invalidation and pending checks, and run at the end of each pass.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel;

/**
 * The Listener interface lets the single click callback in mCallback2 land in
 * _internalCallbackOnClick. Dirty bits, from 0x1 upward, stand for: failure spinner, manager first
 * name, equipment description merger, manager code, description, manager name, manager layout
 * open, equipment code, manager phone, type spinner, the vm variable (0x400), and 0x800 for a full
 * invalidation.
 */
public class RequisitionDetailAndEditionBindingImpl extends RequisitionDetailAndEditionBinding implements com.zenrarel.qam.requisitions.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two include tags found inside binding slot 0, the root. Both inflate
     * dynamic_form_spinner and land in slots 10 and 11 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are located by id only and carry no binding expression. mapBindings puts
     * them in slots 12 to 14, and they are passed to the base class without being tagged or
     * updated later.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must match the slot count passed to mapBindings in the public constructor, or the
        // include and id slots would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"dynamic_form_spinner", "dynamic_form_spinner"},
            new int[] {10, 11},
            new int[] {com.zenrarel.qam.requisitions.R.layout.dynamic_form_spinner, com.zenrarel.qam.requisitions.R.layout.dynamic_form_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenrarel.qam.requisitions.R.id.requisition_detail_or_edition_text_input_description, 12);
        sViewsWithIds.put(com.zenrarel.qam.requisitions.R.id.requisition_detail_and_edition_text_input_localization_description, 13);
        sViewsWithIds.put(com.zenrarel.qam.requisitions.R.id.requisition_detail_or_edition_text_input_localization, 14);
    }
    /**
     * The manager button's only click listener. It is built once in the constructor with source id
     * 1 and attached to the button only in a pass where bit 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener requisitionDetailOrEditionEditDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each description text change. It reads the text as a String and writes it into
        // vm.getRequisitionDescription(). If mVm or that LiveData is null, the typed text is
        // dropped. setValue needs the main thread, and text watcher callbacks run there.
        @Override
        public void onChange() {
            // Inverse of vm.requisitionDescription.getValue()
            String vmRequisitionDescriptionGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditDescription);
            // vm
            RequisitionEditionViewModel vm = mVm;
            // vm.requisitionDescription != null
            boolean vmRequisitionDescriptionJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionDescription
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionDescription = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequisitionDescription = vm.getRequisitionDescription();

                vmRequisitionDescriptionJavaLangObjectNull = (vmRequisitionDescription) != (null);
                if (vmRequisitionDescriptionJavaLangObjectNull) {




                    // The write makes the LiveData notify local field 4, which sets 0x10 and
                    // rebinds the same text. The setText adapter leaves a view alone when its text
                    // already matches, so the round trip ends there instead of looping.
                    vmRequisitionDescription.setValue(((java.lang.String) (vmRequisitionDescriptionGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back as for the description, here from the manager code field into
     * vm.getRequisitionManagerCode(). That value is observed as local field 3, bit 0x8.
     */
    private InverseBindingListener requisitionDetailOrEditionEditManagerCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerCode.getValue()
            String vmRequisitionManagerCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerCode);
            // vm
            RequisitionEditionViewModel vm = mVm;
            // vm.requisitionManagerCode != null
            boolean vmRequisitionManagerCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerCode
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerCode = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequisitionManagerCode = vm.getRequisitionManagerCode();

                vmRequisitionManagerCodeJavaLangObjectNull = (vmRequisitionManagerCode) != (null);
                if (vmRequisitionManagerCodeJavaLangObjectNull) {




                    vmRequisitionManagerCode.setValue(((java.lang.String) (vmRequisitionManagerCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back for the manager first name field, into the LiveData observed as local field
     * 1, bit 0x2.
     */
    private InverseBindingListener requisitionDetailOrEditionEditManagerFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerFirstName.getValue()
            String vmRequisitionManagerFirstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerFirstName);
            // vm
            RequisitionEditionViewModel vm = mVm;
            // vm.requisitionManagerFirstName != null
            boolean vmRequisitionManagerFirstNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerFirstName
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerFirstName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequisitionManagerFirstName = vm.getRequisitionManagerFirstName();

                vmRequisitionManagerFirstNameJavaLangObjectNull = (vmRequisitionManagerFirstName) != (null);
                if (vmRequisitionManagerFirstNameJavaLangObjectNull) {




                    vmRequisitionManagerFirstName.setValue(((java.lang.String) (vmRequisitionManagerFirstNameGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back for the manager name field, into the LiveData observed as local field 5, bit
     * 0x20.
     */
    private InverseBindingListener requisitionDetailOrEditionEditManagerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerName.getValue()
            String vmRequisitionManagerNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerName);
            // vm
            RequisitionEditionViewModel vm = mVm;
            // vm.requisitionManagerName != null
            boolean vmRequisitionManagerNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerName
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequisitionManagerName = vm.getRequisitionManagerName();

                vmRequisitionManagerNameJavaLangObjectNull = (vmRequisitionManagerName) != (null);
                if (vmRequisitionManagerNameJavaLangObjectNull) {




                    vmRequisitionManagerName.setValue(((java.lang.String) (vmRequisitionManagerNameGetValue)));
                }
            }
        }
    };
    /**
     * Same write-back for the manager phone field, into the LiveData observed as local field 8,
     * bit 0x100.
     */
    private InverseBindingListener requisitionDetailOrEditionEditManagerPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requisitionManagerPhone.getValue()
            String vmRequisitionManagerPhoneGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requisitionDetailOrEditionEditManagerPhone);
            // vm
            RequisitionEditionViewModel vm = mVm;
            // vm.requisitionManagerPhone != null
            boolean vmRequisitionManagerPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requisitionManagerPhone
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerPhone = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequisitionManagerPhone = vm.getRequisitionManagerPhone();

                vmRequisitionManagerPhoneJavaLangObjectNull = (vmRequisitionManagerPhone) != (null);
                if (vmRequisitionManagerPhoneJavaLangObjectNull) {




                    vmRequisitionManagerPhone.setValue(((java.lang.String) (vmRequisitionManagerPhoneGetValue)));
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written only inside synchronized(this). The initial -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x800 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds all 15 views under root with mapBindings, using sIncludes and sViewsWithIds to fill
     * slots 10 to 14, and hands the resulting array to the private constructor.
     */
    public RequisitionDetailAndEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RequisitionDetailAndEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 given to the base class is the number of local field ids, 0 to 9, that
        // onFieldChange handles. Slots 10 and 11 are the two included spinner bindings, and the
        // null arguments leave those base-class fields empty.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.view.View) bindings[2]
            , (com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) bindings[10]
            , (com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , null
            , null
            , null
            , null
            , null
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.editEquipmentDescription.setTag(null);
        this.requisitionDetailAndEditionLayoutId.setTag(null);
        this.requisitionDetailOrEditionBtnManager.setTag(null);
        this.requisitionDetailOrEditionEditDescription.setTag(null);
        this.requisitionDetailOrEditionEditLocalization.setTag(null);
        this.requisitionDetailOrEditionEditManagerCode.setTag(null);
        this.requisitionDetailOrEditionEditManagerFirstName.setTag(null);
        this.requisitionDetailOrEditionEditManagerName.setTag(null);
        this.requisitionDetailOrEditionEditManagerPhone.setTag(null);
        this.requisitionDetailOrEditionLayoutManager.setTag(null);
        // Records this binding as the container of each included spinner binding. The spinners are
        // also invalidated, checked and executed from this binding's own methods.
        setContainedBinding(this.requisitionDetailOrEditionSpinnerFailure);
        setContainedBinding(this.requisitionDetailOrEditionSpinnerType);
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenrarel.qam.requisitions.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every value and installs the click listener
        // and text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it in. Every read mask in executeBindings includes 0x800, so
     * the next pass refreshes everything and also repeats the listener setup. Both spinner
     * bindings are invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requisitionDetailOrEditionSpinnerFailure.invalidateAll();
        requisitionDetailOrEditionSpinnerType.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either included spinner has
     * pending bindings. The lock covers only this binding's own flags, not the children's checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requisitionDetailOrEditionSpinnerFailure.hasPendingBindings()) {
            return true;
        }
        if (requisitionDetailOrEditionSpinnerType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 21, the same id setVm announces. Any other id returns false so the
     * caller knows the variable was not set here. A value of another type would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setVm((com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x400, so the pass that follows sees the new mVm.
     * Because 0x400 is in every read mask, all values are read again and each registration moves
     * to the new view model's objects. With null, texts become null, the manager layout is GONE
     * and the type spinner is hidden.
     */
    @Override
    public void setVm(@Nullable com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to both included bindings. LiveData values, here and in the
     * children, are observed through this owner; without one, their changes do not reach the
     * views.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requisitionDetailOrEditionSpinnerFailure.setLifecycleOwner(lifecycleOwner);
        requisitionDetailOrEditionSpinnerType.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id. Ids 1 to 8 match the updateLiveDataRegistration and
     * updateRegistration calls in executeBindings, and 0 and 9 are the spinner bindings. Returning
     * true means a dirty bit was set and a rebind should follow; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * Each handler reacts only to field id 0, ORing in its own bit and returning true; any other
     * field id returns false and causes no rebind. Bit 0x1 is in no read mask of executeBindings,
     * so the failure spinner catches up only through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeRequisitionDetailOrEditionSpinnerFailure(com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding RequisitionDetailOrEditionSpinnerFailure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads only the first name text, through mask 0xc02.
     */
    private boolean onChangeVmRequisitionManagerFirstName(androidx.lifecycle.MediatorLiveData<java.lang.String> VmRequisitionManagerFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only editEquipmentDescription, through mask 0xc04.
     */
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
    /**
     * Bit 0x10 refreshes the description field. The same bit is raised when the field's own
     * watcher writes the typed text back.
     */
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
     * Bit 0x40 drives both the manager layout visibility and the chevron icon, so a change of this
     * ObservableBoolean refreshes both together.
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
    /**
     * Bit 0x80 refreshes the localization field's text from the equipment code; this value flows
     * only from the view model to the view.
     */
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
     * Bit 0x200 is outside every read mask; the type spinner's own bindings are brought up to date
     * by executeBindingsOn.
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

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a new bit and gets its own later pass instead of being lost. Values are read only in blocks
     * whose mask meets the copied bits, and views are written afterwards using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRequisitionManagerFirstNameGetValue = null;
        java.lang.String vmRequisitionEquipmentDescriptionMergerGetValue = null;
        int vmManagerLayoutOpenVMANAGERVISIBLEVMANAGERGONE = 0;
        androidx.databinding.ObservableBoolean vmManagerLayoutOpen = null;
        java.lang.String vmRequisitionManagerCodeGetValue = null;
        java.lang.String vmRequisitionDescriptionGetValue = null;
        // mVm is read once into a local, so every block in this pass uses the same view model even
        // if setVm runs meanwhile.
        com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
        java.lang.String vmRequisitionManagerNameGetValue = null;
        java.lang.String vmRequisitionEquipmentCodeGetValue = null;
        android.graphics.drawable.Drawable btnManagerCompatGetDrawableRequisitionDetailOrEditionBtnManagerContextVmManagerLayoutOpenIc_chevron_up_color_primaryIcChevronDownColorPrimary = null;
        boolean vmManagerLayoutOpen1 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerFirstName = null;
        boolean vmIsCreation = false;
        int vmIsCreationVISIBLEGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerCode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerPhone = null;
        java.lang.String vmRequisitionManagerPhoneGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionEquipmentDescriptionMerger = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRequisitionEquipmentCode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmRequisitionManagerName = null;

        // 0xdfe covers every bit except 0x1 and 0x200, so a change only in the included spinners
        // skips all reads. Example: a typed manager name gives dirtyFlags 0x20, which passes here
        // and then matches only the 0xc20 block below.
        if ((dirtyFlags & 0xdfeL) != 0) {
            // Each mask ORs 0x800 and 0x400 with one field bit: a full invalidation, a new view
            // model or a change of just that LiveData each cause the value to be read again.
            if((dirtyFlags & 0xc02L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionManagerFirstName
                        vmRequisitionManagerFirstName = vm.getRequisitionManagerFirstName();
                    }
                    // Registering under local field 1 replaces whatever object was observed at
                    // that id. After setVm, only the new view model's LiveData is watched; a null
                    // value drops the old registration.
                    updateLiveDataRegistration(1, vmRequisitionManagerFirstName);


                    // A null LiveData leaves the text null, which empties the first name field
                    // when the views are written.
                    if (vmRequisitionManagerFirstName != null) {
                        // read vm.requisitionManagerFirstName.getValue()
                        vmRequisitionManagerFirstNameGetValue = vmRequisitionManagerFirstName.getValue();
                    }
            }
            // The merged equipment description is written to editEquipmentDescription with no
            // inverse listener, so edits there are not fed back.
            if((dirtyFlags & 0xc04L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionEquipmentDescriptionMerger
                        vmRequisitionEquipmentDescriptionMerger = vm.getRequisitionEquipmentDescriptionMerger();
                    }
                    updateLiveDataRegistration(2, vmRequisitionEquipmentDescriptionMerger);


                    if (vmRequisitionEquipmentDescriptionMerger != null) {
                        // read vm.requisitionEquipmentDescriptionMerger.getValue()
                        vmRequisitionEquipmentDescriptionMergerGetValue = vmRequisitionEquipmentDescriptionMerger.getValue();
                    }
            }
            if((dirtyFlags & 0xc08L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionManagerCode
                        vmRequisitionManagerCode = vm.getRequisitionManagerCode();
                    }
                    updateLiveDataRegistration(3, vmRequisitionManagerCode);


                    if (vmRequisitionManagerCode != null) {
                        // read vm.requisitionManagerCode.getValue()
                        vmRequisitionManagerCodeGetValue = vmRequisitionManagerCode.getValue();
                    }
            }
            if((dirtyFlags & 0xc10L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionDescription
                        vmRequisitionDescription = vm.getRequisitionDescription();
                    }
                    updateLiveDataRegistration(4, vmRequisitionDescription);


                    if (vmRequisitionDescription != null) {
                        // read vm.requisitionDescription.getValue()
                        vmRequisitionDescriptionGetValue = vmRequisitionDescription.getValue();
                    }
            }
            if((dirtyFlags & 0xc20L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionManagerName
                        vmRequisitionManagerName = vm.getRequisitionManagerName();
                    }
                    updateLiveDataRegistration(5, vmRequisitionManagerName);


                    if (vmRequisitionManagerName != null) {
                        // read vm.requisitionManagerName.getValue()
                        vmRequisitionManagerNameGetValue = vmRequisitionManagerName.getValue();
                    }
            }
            // isCreation is a plain call, not an observable. It is read again only when the view
            // model changes or everything is invalidated, so a later change inside the view model
            // stays unseen until then. With a null vm it stays false and the type spinner is
            // hidden.
            if((dirtyFlags & 0xc00L) != 0) {



                    if (vm != null) {
                        // read vm.isCreation()
                        vmIsCreation = vm.isCreation();
                    }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(vmIsCreation) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read vm.isCreation() ? View.VISIBLE : View.GONE
                vmIsCreationVISIBLEGONE = vmIsCreation ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The ObservableBoolean uses updateRegistration rather than the LiveData variant, so
            // its changes are observed without needing a lifecycle owner.
            if((dirtyFlags & 0xc40L) != 0) {



                    if (vm != null) {
                        // read vm.isManagerLayoutOpen()
                        vmManagerLayoutOpen = vm.isManagerLayoutOpen();
                    }
                updateRegistration(6, vmManagerLayoutOpen);


                    // With no vm or no ObservableBoolean the flag stays false. Example: get()
                    // returning true gives VISIBLE and ic_chevron_up_color_primary; false gives
                    // GONE and ic_chevron_down_color_primary.
                    if (vmManagerLayoutOpen != null) {
                        // read vm.isManagerLayoutOpen().get()
                        vmManagerLayoutOpen1 = vmManagerLayoutOpen.get();
                    }
                // The icon is resolved through AppCompatResources using the button's own context.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(vmManagerLayoutOpen1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.isManagerLayoutOpen().get() ? View.VISIBLE : View.GONE
                    vmManagerLayoutOpenVMANAGERVISIBLEVMANAGERGONE = vmManagerLayoutOpen1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.isManagerLayoutOpen().get() ? @drawable/ic_chevron_up_color_primary : @drawable/ic_chevron_down_color_primary
                    btnManagerCompatGetDrawableRequisitionDetailOrEditionBtnManagerContextVmManagerLayoutOpenIc_chevron_up_color_primaryIcChevronDownColorPrimary = androidx.appcompat.content.res.AppCompatResources.getDrawable(requisitionDetailOrEditionBtnManager.getContext(), vmManagerLayoutOpen1 ? R.drawable.ic_chevron_up_color_primary : R.drawable.ic_chevron_down_color_primary);
            }
            // The equipment code LiveData is a MutableLiveData, observed as local field 7 like the
            // others.
            if((dirtyFlags & 0xc80L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionEquipmentCode
                        vmRequisitionEquipmentCode = vm.getRequisitionEquipmentCode();
                    }
                    updateLiveDataRegistration(7, vmRequisitionEquipmentCode);


                    if (vmRequisitionEquipmentCode != null) {
                        // read vm.requisitionEquipmentCode.getValue()
                        vmRequisitionEquipmentCodeGetValue = vmRequisitionEquipmentCode.getValue();
                    }
            }
            // 0xd00 is 0x800, 0x400 and the phone bit 0x100.
            if((dirtyFlags & 0xd00L) != 0) {



                    if (vm != null) {
                        // read vm.requisitionManagerPhone
                        vmRequisitionManagerPhone = vm.getRequisitionManagerPhone();
                    }
                    updateLiveDataRegistration(8, vmRequisitionManagerPhone);


                    if (vmRequisitionManagerPhone != null) {
                        // read vm.requisitionManagerPhone.getValue()
                        vmRequisitionManagerPhoneGetValue = vmRequisitionManagerPhone.getValue();
                    }
            }
        }
            // Runs only in a pass that carries 0x800, the constructor's invalidateAll included. It
            // attaches the click callback and the five inverse text watchers here rather than on
            // every pass. setTextWatcher replaces a watcher it installed earlier on the same view,
            // so a later invalidateAll does not stack duplicates.
            if ((dirtyFlags & 0x800L) != 0) {

                this.requisitionDetailOrEditionBtnManager.setOnClickListener(mCallback2);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditDescriptionandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerCodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerFirstNameandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerNameandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requisitionDetailOrEditionEditManagerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requisitionDetailOrEditionEditManagerPhoneandroidTextAttrChanged);
            }
        // All view writes come after all reads, each gated by the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0xc04L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEquipmentDescription, vmRequisitionEquipmentDescriptionMergerGetValue);
        }
        // Icon and visibility are set under one mask, so the chevron direction always matches
        // whether the manager layout is shown.
        if ((dirtyFlags & 0xc40L) != 0) {

                this.requisitionDetailOrEditionBtnManager.setIcon(btnManagerCompatGetDrawableRequisitionDetailOrEditionBtnManagerContextVmManagerLayoutOpenIc_chevron_up_color_primaryIcChevronDownColorPrimary);
                this.requisitionDetailOrEditionLayoutManager.setVisibility(vmManagerLayoutOpenVMANAGERVISIBLEVMANAGERGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditDescription, vmRequisitionDescriptionGetValue);
        }
        // The equipment code goes into the localization field, which has no text watcher, so
        // typing there does not reach the view model.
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
        if ((dirtyFlags & 0xd00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requisitionDetailOrEditionEditManagerPhone, vmRequisitionManagerPhoneGetValue);
        }
        // Only the type spinner's root is shown or hidden; the failure spinner's visibility is not
        // set here.
        if ((dirtyFlags & 0xc00L) != 0) {

                this.requisitionDetailOrEditionSpinnerType.getRoot().setVisibility(vmIsCreationVISIBLEGONE);
        }
        // Both included bindings run their own pending bindings at the end of every pass, whatever
        // bits were set. This is how changes marked 0x1 and 0x200 reach their views.
        executeBindingsOn(requisitionDetailOrEditionSpinnerFailure);
        executeBindingsOn(requisitionDetailOrEditionSpinnerType);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked; mCallback2, created with id 1, is the only callback routed
        // here. A click when no view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Any change this makes to the isManagerLayoutOpen ObservableBoolean comes back
            // through local field 6 and bit 0x40, which updates the chevron and the manager
            // layout's visibility on the next pass.
            vm.reverseManagerLayoutOpen();
        }
    }
}
