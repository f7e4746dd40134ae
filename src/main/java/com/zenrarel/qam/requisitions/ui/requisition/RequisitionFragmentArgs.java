/*
 * Holds the three navigation arguments of a requisition screen in a map keyed by the snake_case
 * names used in bundles: an int internal number and two non-null strings, the equipment code and
 * the document data identifier. fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * when any key is missing or either string is null, and the Builder applies the same null checks
 * in its constructor and setters. toBundle and toSavedStateHandle copy back only the keys present.
 * equals, hashCode and toString read the fields through the getters.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * REQUIRED FIELDS
 * <p>
 * internalNumber
 * equipmentCode
 * documentDataIdentifier
 */
public class RequisitionFragmentArgs implements NavArgs {

    /**
     * The keys are internal_number, equipment_code and document_data_identifier, not the camelCase
     * names listed above the class, and any code that reads this map or the bundle must use them.
     */
    private final HashMap arguments = new HashMap();

    private RequisitionFragmentArgs() {
    }

    /**
     * Takes a copy of the given entries, so the Builder can keep changing its own map after build
     * without affecting this instance.
     */
    private RequisitionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static RequisitionFragmentArgs fromBundle(Bundle bundle) {
        RequisitionFragmentArgs __result = new RequisitionFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(RequisitionFragmentArgs.class.getClassLoader());
        // Arguments are checked in a fixed order, so when several are missing the exception names
        // the first one: internal_number, then equipment_code, then document_data_identifier.
        if (bundle.containsKey("internal_number")) {
            int internalNumber;
            // The key is present, so getInt returns the stored number; a value of another type
            // would read as 0.
            internalNumber = bundle.getInt("internal_number");
            __result.arguments.put("internal_number", internalNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"internal_number\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("equipment_code")) {
            String equipmentCode;
            equipmentCode = bundle.getString("equipment_code");
            // A key that holds null is rejected here, so for instances built through this class
            // getEquipmentCode never returns null.
            if (equipmentCode == null) {
                throw new IllegalArgumentException("Argument \"equipment_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("equipment_code", equipmentCode);
        } else {
            throw new IllegalArgumentException("Required argument \"equipment_code\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("document_data_identifier")) {
            String documentDataIdentifier;
            documentDataIdentifier = bundle.getString("document_data_identifier");
            if (documentDataIdentifier == null) {
                throw new IllegalArgumentException("Argument \"document_data_identifier\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("document_data_identifier", documentDataIdentifier);
        } else {
            throw new IllegalArgumentException("Required argument \"document_data_identifier\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static RequisitionFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        RequisitionFragmentArgs __result = new RequisitionFragmentArgs();
        if (savedStateHandle.contains("internal_number")) {
            int internalNumber;
            // Unboxing throws NullPointerException if the key holds null, and the cast throws
            // ClassCastException if it holds something other than an Integer.
            internalNumber = (Integer) savedStateHandle.get("internal_number");
            __result.arguments.put("internal_number", internalNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"internal_number\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("equipment_code")) {
            String equipmentCode;
            equipmentCode = (String) savedStateHandle.get("equipment_code");
            if (equipmentCode == null) {
                throw new IllegalArgumentException("Argument \"equipment_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("equipment_code", equipmentCode);
        } else {
            throw new IllegalArgumentException("Required argument \"equipment_code\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("document_data_identifier")) {
            String documentDataIdentifier;
            documentDataIdentifier = (String) savedStateHandle.get("document_data_identifier");
            if (documentDataIdentifier == null) {
                throw new IllegalArgumentException("Argument \"document_data_identifier\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("document_data_identifier", documentDataIdentifier);
        } else {
            throw new IllegalArgumentException("Required argument \"document_data_identifier\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getInternalNumber() {
        // Unboxes the stored Integer; every way of building an instance puts this key, so the
        // lookup does not come back empty.
        return (int) arguments.get("internal_number");
    }

    @SuppressWarnings("unchecked")
    public String getEquipmentCode() {
        return (String) arguments.get("equipment_code");
    }

    @SuppressWarnings("unchecked")
    public String getDocumentDataIdentifier() {
        return (String) arguments.get("document_data_identifier");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes each present key under the name fromBundle reads, so fromBundle(args.toBundle())
        // yields an instance equal to args.
        if (arguments.containsKey("internal_number")) {
            int internalNumber = (int) arguments.get("internal_number");
            __result.putInt("internal_number", internalNumber);
        }
        if (arguments.containsKey("equipment_code")) {
            String equipmentCode = (String) arguments.get("equipment_code");
            __result.putString("equipment_code", equipmentCode);
        }
        if (arguments.containsKey("document_data_identifier")) {
            String documentDataIdentifier = (String) arguments.get("document_data_identifier");
            __result.putString("document_data_identifier", documentDataIdentifier);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // The same copy as toBundle, but into a new handle, so fromSavedStateHandle accepts the
        // result.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("internal_number")) {
            int internalNumber = (int) arguments.get("internal_number");
            __result.set("internal_number", internalNumber);
        }
        if (arguments.containsKey("equipment_code")) {
            String equipmentCode = (String) arguments.get("equipment_code");
            __result.set("equipment_code", equipmentCode);
        }
        if (arguments.containsKey("document_data_identifier")) {
            String documentDataIdentifier = (String) arguments.get("document_data_identifier");
            __result.set("document_data_identifier", documentDataIdentifier);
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
        RequisitionFragmentArgs that = (RequisitionFragmentArgs) object;
        // Key presence is checked before each value, so a missing key never matches a present one.
        if (arguments.containsKey("internal_number") != that.arguments.containsKey("internal_number")) {
            return false;
        }
        if (getInternalNumber() != that.getInternalNumber()) {
            return false;
        }
        if (arguments.containsKey("equipment_code") != that.arguments.containsKey("equipment_code")) {
            return false;
        }
        if (getEquipmentCode() != null ? !getEquipmentCode().equals(that.getEquipmentCode()) : that.getEquipmentCode() != null) {
            return false;
        }
        if (arguments.containsKey("document_data_identifier") != that.arguments.containsKey("document_data_identifier")) {
            return false;
        }
        if (getDocumentDataIdentifier() != null ? !getDocumentDataIdentifier().equals(that.getDocumentDataIdentifier()) : that.getDocumentDataIdentifier() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // The int enters the hash unchanged; for number 7, code "A" (65) and identifier "B" (66):
        // 31*1+7 = 38, 31*38+65 = 1243, 31*1243+66 = 38599. Larger inputs wrap around in int
        // arithmetic.
        result = 31 * result + getInternalNumber();
        result = 31 * result + (getEquipmentCode() != null ? getEquipmentCode().hashCode() : 0);
        result = 31 * result + (getDocumentDataIdentifier() != null ? getDocumentDataIdentifier().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "RequisitionFragmentArgs{"
                + "internalNumber=" + getInternalNumber()
                + ", equipmentCode=" + getEquipmentCode()
                + ", documentDataIdentifier=" + getDocumentDataIdentifier()
                + "}";
    }

    /**
     * Builder for new or changed arguments; it enforces the non-null rule up front, so build does
     * not need to validate.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * internal_number is stored before the string checks, but when a check throws the builder
         * is never returned, so the partly filled map is dropped.
         */
        public Builder(int internalNumber, String equipmentCode,
                String documentDataIdentifier) {
            this.arguments.put("internal_number", internalNumber);
            if (equipmentCode == null) {
                throw new IllegalArgumentException("Argument \"equipment_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("equipment_code", equipmentCode);
            if (documentDataIdentifier == null) {
                throw new IllegalArgumentException("Argument \"document_data_identifier\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("document_data_identifier", documentDataIdentifier);
        }

        /**
         * Copies the entries of an instance that has already been checked, so the builder starts
         * with all three keys.
         */
        public Builder(RequisitionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call takes a snapshot of the current map, so one builder can produce several
         * instances that do not change along with it.
         */
        public RequisitionFragmentArgs build() {
            RequisitionFragmentArgs result = new RequisitionFragmentArgs(arguments);
            return result;
        }

        /**
         * No range check: any int, including zero or a negative number, is accepted.
         */
        public Builder setInternalNumber(int internalNumber) {
            this.arguments.put("internal_number", internalNumber);
            return this;
        }

        /**
         * Throws before touching the map, so a rejected null leaves the previous code in place.
         */
        public Builder setEquipmentCode(String equipmentCode) {
            if (equipmentCode == null) {
                throw new IllegalArgumentException("Argument \"equipment_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("equipment_code", equipmentCode);
            return this;
        }

        public Builder setDocumentDataIdentifier(String documentDataIdentifier) {
            if (documentDataIdentifier == null) {
                throw new IllegalArgumentException("Argument \"document_data_identifier\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("document_data_identifier", documentDataIdentifier);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getInternalNumber() {
            // Unboxes the stored number; both constructors make sure the key is present.
            return (int) arguments.get("internal_number");
        }

        @SuppressWarnings("unchecked")
        public String getEquipmentCode() {
            return (String) arguments.get("equipment_code");
        }

        @SuppressWarnings("unchecked")
        public String getDocumentDataIdentifier() {
            return (String) arguments.get("document_data_identifier");
        }
    }
}
