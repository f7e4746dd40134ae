package com.zenrarel.qam.requisitions.viewModel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zenrarel.qam.requisitions.data.entities.CgdEquipmentCodeWithFailureCodes;
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode;
import com.zenrarel.qam.requisitions.data.entities.CgdManager;
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition;
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass;
import com.zenrarel.qam.requisitions.data.remote.EquipmentInformationPayload;
import com.zenrarel.qam.requisitions.data.remote.RequisitionListPojo;
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository;
import com.zenrarel.qualiacmodule.model.KeyValueObject;
import com.zenrarel.qualiacmodule.utils.network.CgdResponse;
import com.zenrarel.qualiacmodule.utils.network.Resource;

import io.realm.Realm;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The requisition form (layout requisition_detail_and_edition), for editing a stored requisition
 * (RequisitionViewModel) or creating one (CreateRequisitionViewModel). Written in Java so that Kotlin
 * callers read updateRequisitionRequest as a property while subclasses override
 * getUpdateRequisitionRequest().
 */
public abstract class RequisitionEditionViewModel extends ViewModel {
    protected final CgdRequisitionsRepository repository;
    protected final Realm realm;
    private final boolean creation;
    private final boolean addFromPicture;
    /** The equipment whose information and failure codes the fetches ask for. */
    @Nullable
    private String equipmentCode;

    /** The stored requisition being edited; null when creating one. */
    @Nullable
    private final LiveData<CgdRequisition> requisition;
    private final MediatorLiveData<String> requisitionDescription = new MediatorLiveData<>();
    private final MediatorLiveData<String> requisitionManagerCode = new MediatorLiveData<>();
    private final MediatorLiveData<String> requisitionManagerFirstName = new MediatorLiveData<>();
    private final MediatorLiveData<String> requisitionManagerName = new MediatorLiveData<>();
    private final MediatorLiveData<String> requisitionManagerPhone = new MediatorLiveData<>();
    private final MediatorLiveData<String> requisitionEquipmentDescriptionMerger = new MediatorLiveData<>();
    private final MutableLiveData<String> requisitionEquipmentCode;
    private final MutableLiveData<KeyValueObject> requisitionFailureCode = new MutableLiveData<>();
    protected final MutableLiveData<KeyValueObject> requisitionClass = new MutableLiveData<>();
    private final ObservableBoolean managerLayoutOpen = new ObservableBoolean(false);
    private final MediatorLiveData<Boolean> formCompleted = new MediatorLiveData<>();

    private final LiveData<List<CgdManager>> localManagers;
    private final LiveData<Resource<List<CgdManager>>> managers;
    private final LiveData<List<CgdRequisitionClass>> requisitionClasses;
    private final LiveData<CgdEquipmentCodeWithFailureCodes> equipmentFailureCodes;

    protected RequisitionEditionViewModel(CgdRequisitionsRepository repository, Realm realm, int requisitionId,
                                          @Nullable String equipmentCode, boolean creation, boolean addFromPicture) {
        this.repository = repository;
        this.realm = realm;
        this.creation = creation;
        this.addFromPicture = addFromPicture;
        this.equipmentCode = equipmentCode;
        requisition = creation ? null : live(repository.getRequisition(requisitionId));
        requisitionEquipmentCode = new MutableLiveData<>(equipmentCode);
        localManagers = live(repository.getLocalManagers());
        managers = repository.getManagers();
        requisitionClasses = live(repository.getRequisitionClasses());
        // The failure codes, and the description, of whichever equipment the form holds. When
        // editing, they come once the stored requisition has, whose failure code the form selects.
        LiveData<CgdEquipmentCodeWithFailureCodes> codes = Transformations.switchMap(requisitionEquipmentCode, code ->
                code == null || code.isEmpty() ? new MutableLiveData<>(null)
                        : live(repository.getEquipmentFailureCode(code)));
        equipmentFailureCodes = requisition == null ? codes : Transformations.switchMap(requisition, stored -> codes);
        requisitionEquipmentDescriptionMerger.addSource(equipmentFailureCodes, equipment -> {
            if (equipment != null && equipment.getEquipment() != null) {
                requisitionEquipmentDescriptionMerger.setValue(equipment.getEquipment().getDescription());
            }
        });
        // Complete once it has a type, an equipment and a description.
        formCompleted.addSource(requisitionClass, value -> updateFormCompleted());
        formCompleted.addSource(requisitionEquipmentCode, value -> updateFormCompleted());
        formCompleted.addSource(requisitionDescription, value -> updateFormCompleted());
    }

    /**
     * The database's values for as long as this view model lives. A screen that comes back from the
     * background then reads the last value, and gets no second copy of it that would replace what
     * the user has changed in the form.
     */
    private <T> LiveData<T> live(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow, ViewModelKt.getViewModelScope(this).getCoroutineContext(), Long.MAX_VALUE);
    }

    private void updateFormCompleted() {
        formCompleted.setValue(requisitionClass.getValue() != null && !isBlank(requisitionEquipmentCode.getValue())
                && !isBlank(requisitionDescription.getValue()));
    }

    private static boolean isBlank(@Nullable String value) {
        return value == null || value.trim().isEmpty();
    }

    /** True when there is something to save. */
    public abstract boolean attemptSaveRequisition();

    /** The request saving the form to the server; null when there is nothing to send. */
    @Nullable
    public abstract LiveData<Resource<CgdResponse<RequisitionListPojo>>> getUpdateRequisitionRequest();

    public boolean isCreation() {
        return creation;
    }

    public boolean getAddFromPicture() {
        return addFromPicture;
    }

    @Nullable
    public String getEquipmentCode() {
        return equipmentCode;
    }

    @Nullable
    public LiveData<CgdRequisition> getRequisition() {
        return requisition;
    }

    public MediatorLiveData<String> getRequisitionDescription() {
        return requisitionDescription;
    }

    public MediatorLiveData<String> getRequisitionManagerCode() {
        return requisitionManagerCode;
    }

    public MediatorLiveData<String> getRequisitionManagerFirstName() {
        return requisitionManagerFirstName;
    }

    public MediatorLiveData<String> getRequisitionManagerName() {
        return requisitionManagerName;
    }

    public MediatorLiveData<String> getRequisitionManagerPhone() {
        return requisitionManagerPhone;
    }

    public MediatorLiveData<String> getRequisitionEquipmentDescriptionMerger() {
        return requisitionEquipmentDescriptionMerger;
    }

    public MutableLiveData<String> getRequisitionEquipmentCode() {
        return requisitionEquipmentCode;
    }

    public MutableLiveData<KeyValueObject> getRequisitionFailureCode() {
        return requisitionFailureCode;
    }

    public ObservableBoolean isManagerLayoutOpen() {
        return managerLayoutOpen;
    }

    public MediatorLiveData<Boolean> isFormCompleted() {
        return formCompleted;
    }

    public LiveData<List<CgdManager>> getLocalManagers() {
        return localManagers;
    }

    /** The managers, refreshed from the server while observed. */
    public LiveData<Resource<List<CgdManager>>> getManagers() {
        return managers;
    }

    public LiveData<List<CgdRequisitionClass>> getRequisitionClasses() {
        return requisitionClasses;
    }

    public LiveData<CgdEquipmentCodeWithFailureCodes> getEquipmentFailureCodes() {
        return equipmentFailureCodes;
    }

    public void reverseManagerLayoutOpen() {
        managerLayoutOpen.set(!managerLayoutOpen.get());
    }

    /** The requester emptied: saved as no requester. */
    public void onClearManager() {
        requisitionManagerCode.setValue("");
        requisitionManagerFirstName.setValue("");
        requisitionManagerName.setValue("");
        requisitionManagerPhone.setValue("");
    }

    /** The requester picked among the stored managers, by code. */
    public void onSelectManager(KeyValueObject selected) {
        List<CgdManager> known = localManagers.getValue();
        if (known == null) {
            return;
        }
        for (CgdManager manager : known) {
            if (manager.getCode().equals(selected.getKey())) {
                setManager(manager);
            }
        }
    }

    protected void setManager(CgdManager manager) {
        requisitionManagerCode.setValue(manager.getCode());
        requisitionManagerFirstName.setValue(manager.getFirstName());
        requisitionManagerName.setValue(manager.getName());
        requisitionManagerPhone.setValue(manager.getPhone());
    }

    /** A typed or scanned equipment code: the form now holds that equipment, its description to come. */
    public void onPostScanEquipmentOrLocalization(String code) {
        equipmentCode = code;
        requisitionEquipmentDescriptionMerger.setValue(null);
        requisitionEquipmentCode.setValue(code);
    }

    /** Looks the equipment up on the server and stores it; null without an equipment code. */
    @Nullable
    public LiveData<Resource<CgdResponse<EquipmentInformationPayload>>> fetchEquipmentInfo() {
        return isBlank(equipmentCode) ? null : repository.getEquipmentInformation(equipmentCode);
    }

    /** Fetches the equipment's failure codes and stores them; null without an equipment code. */
    @Nullable
    public LiveData<Resource<List<CgdFailureCode>>> fetchFailureCodes() {
        return isBlank(equipmentCode) ? null : repository.getFailureCodes(equipmentCode, null);
    }

    public void onRequisitionClassSelected(@Nullable KeyValueObject value) {
        requisitionClass.setValue(value);
    }

    public void onFailureCodeSelected(KeyValueObject value) {
        requisitionFailureCode.setValue(value);
    }
}
