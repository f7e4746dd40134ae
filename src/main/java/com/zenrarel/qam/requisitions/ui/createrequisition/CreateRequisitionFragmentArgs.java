/*
 * Carries the two navigation arguments of a create-requisition screen, a scanned equipment code
 * and an add-from-document flag, in a map keyed by name. fromBundle and fromSavedStateHandle read
 * both keys and throw IllegalArgumentException when either is absent. toBundle and
 * toSavedStateHandle write back only the keys the map holds. The nested Builder starts from two
 * values or from an existing instance, lets either field be replaced, and copies its map into a
 * new instance on build; equals, hashCode and toString all read through the getters.
 */
package com.zenrarel.qam.requisitions.ui.createrequisition;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * REQUIRED FIELDS
 * <p>
 * scannedEquipmentCode
 * addFromDocument
 */
public class CreateRequisitionFragmentArgs implements NavArgs {

    /**
     * Raw map from key name to boxed value; the key names match those in the Bundle and
     * SavedStateHandle, so each conversion copies entries one to one.
     */
    private final HashMap arguments = new HashMap();

    private CreateRequisitionFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map do not reach this instance.
     */
    private CreateRequisitionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static CreateRequisitionFragmentArgs fromBundle(Bundle bundle) {
        CreateRequisitionFragmentArgs __result = new CreateRequisitionFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(CreateRequisitionFragmentArgs.class.getClassLoader());
        // Only a missing key throws: a key that is present but holds null passes this check, so
        // scannedEquipmentCode may be null here.
        if (bundle.containsKey("scannedEquipmentCode")) {
            String scannedEquipmentCode;
            scannedEquipmentCode = bundle.getString("scannedEquipmentCode");
            __result.arguments.put("scannedEquipmentCode", scannedEquipmentCode);
        } else {
            throw new IllegalArgumentException("Required argument \"scannedEquipmentCode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("addFromDocument")) {
            boolean addFromDocument;
            // The key is known to be present, so getBoolean returns the stored flag rather than
            // its false default.
            addFromDocument = bundle.getBoolean("addFromDocument");
            __result.arguments.put("addFromDocument", addFromDocument);
        } else {
            throw new IllegalArgumentException("Required argument \"addFromDocument\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CreateRequisitionFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        CreateRequisitionFragmentArgs __result = new CreateRequisitionFragmentArgs();
        if (savedStateHandle.contains("scannedEquipmentCode")) {
            String scannedEquipmentCode;
            // The cast throws ClassCastException if the handle holds some other type under this
            // key.
            scannedEquipmentCode = (String) savedStateHandle.get("scannedEquipmentCode");
            __result.arguments.put("scannedEquipmentCode", scannedEquipmentCode);
        } else {
            throw new IllegalArgumentException("Required argument \"scannedEquipmentCode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("addFromDocument")) {
            boolean addFromDocument;
            // Unboxing throws NullPointerException if the key is present but holds null, whereas
            // the Bundle path reads such a value as false.
            addFromDocument = (Boolean) savedStateHandle.get("addFromDocument");
            __result.arguments.put("addFromDocument", addFromDocument);
        } else {
            throw new IllegalArgumentException("Required argument \"addFromDocument\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getScannedEquipmentCode() {
        return (String) arguments.get("scannedEquipmentCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddFromDocument() {
        // Unboxes the stored value; every way of building an instance here puts this key, so the
        // lookup finds a Boolean.
        return (boolean) arguments.get("addFromDocument");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards write only what the map holds; instances built through this class
        // always hold both keys, so both are written.
        if (arguments.containsKey("scannedEquipmentCode")) {
            String scannedEquipmentCode = (String) arguments.get("scannedEquipmentCode");
            __result.putString("scannedEquipmentCode", scannedEquipmentCode);
        }
        if (arguments.containsKey("addFromDocument")) {
            boolean addFromDocument = (boolean) arguments.get("addFromDocument");
            __result.putBoolean("addFromDocument", addFromDocument);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("scannedEquipmentCode")) {
            String scannedEquipmentCode = (String) arguments.get("scannedEquipmentCode");
            __result.set("scannedEquipmentCode", scannedEquipmentCode);
        }
        if (arguments.containsKey("addFromDocument")) {
            boolean addFromDocument = (boolean) arguments.get("addFromDocument");
            __result.set("addFromDocument", addFromDocument);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateRequisitionFragmentArgs that = (CreateRequisitionFragmentArgs) object;
        // Presence is compared before value, so a missing key and a key mapped to null are told
        // apart even though the getter returns null for both.
        if (arguments.containsKey("scannedEquipmentCode") != that.arguments.containsKey("scannedEquipmentCode")) {
            return false;
        }
        // Null-safe comparison: two null codes match, while a null code and a non-null code do
        // not.
        if (getScannedEquipmentCode() != null ? !getScannedEquipmentCode().equals(that.getScannedEquipmentCode()) : that.getScannedEquipmentCode() != null) {
            return false;
        }
        if (arguments.containsKey("addFromDocument") != that.arguments.containsKey("addFromDocument")) {
            return false;
        }
        if (getAddFromDocument() != that.getAddFromDocument()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in the same order as equals, with multiplier 31; for code "A" (hash 65)
        // and true the result is 31*(31*1+65)+1 = 2977.
        result = 31 * result + (getScannedEquipmentCode() != null ? getScannedEquipmentCode().hashCode() : 0);
        result = 31 * result + (getAddFromDocument() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CreateRequisitionFragmentArgs{"
                + "scannedEquipmentCode=" + getScannedEquipmentCode()
                + ", addFromDocument=" + getAddFromDocument()
                + "}";
    }

    /**
     * Mutable staging area for new arguments; each build call takes a snapshot of the current map.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(CreateRequisitionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Neither argument is null-checked, so a null code is accepted and later written out as
         * null.
         */
        public Builder(String scannedEquipmentCode, boolean addFromDocument) {
            this.arguments.put("scannedEquipmentCode", scannedEquipmentCode);
            this.arguments.put("addFromDocument", addFromDocument);
        }

        public CreateRequisitionFragmentArgs build() {
            CreateRequisitionFragmentArgs result = new CreateRequisitionFragmentArgs(arguments);
            return result;
        }

        /**
         * Returns this builder, so setters can be chained before build.
         */
        public Builder setScannedEquipmentCode(String scannedEquipmentCode) {
            this.arguments.put("scannedEquipmentCode", scannedEquipmentCode);
            return this;
        }

        public Builder setAddFromDocument(boolean addFromDocument) {
            this.arguments.put("addFromDocument", addFromDocument);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getScannedEquipmentCode() {
            return (String) arguments.get("scannedEquipmentCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getAddFromDocument() {
            // Unboxes the stored flag; both constructors put this key when their source holds it.
            return (boolean) arguments.get("addFromDocument");
        }
    }
}
