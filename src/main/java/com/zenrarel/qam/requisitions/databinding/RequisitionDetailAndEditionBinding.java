/*
 * Wraps the inflated requisition_detail_and_edition layout. It gives typed final references to the
 * layout's description, localization, equipment and manager input fields, its two spinner
 * sub-bindings and its container views. It also carries a RequisitionEditionViewModel as the
 * bindable variable. An instance comes either from one of the static inflate overloads or from
 * bind on a view that is already inflated, and both routes resolve through ViewDataBinding helpers
 * keyed by the same layout id. The view model is then supplied through the abstract setVm, which a
 * concrete subclass implements, and read back with getVm.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel;
import com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding;

/**
 * Abstract because setVm is left to a subclass. This type only stores the view references handed
 * to its constructor and exposes the stored model.
 */
public abstract class RequisitionDetailAndEditionBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editEquipmentDescription;

    @NonNull
    public final LinearLayout firstLine;

    @NonNull
    public final LinearLayout layoutSpinners;

    @NonNull
    public final ConstraintLayout requisitionDetailAndEditionLayoutId;

    /**
     * Distinct from textInputLocalizationDescription further down. Both are TextInputLayout fields
     * about a localization description, so match by the exact field name when wiring code to a
     * view.
     */
    @NonNull
    public final TextInputLayout requisitionDetailAndEditionTextInputLocalizationDescription;

    @NonNull
    public final MaterialButton requisitionDetailOrEditionBtnManager;

    @NonNull
    public final TextInputEditText requisitionDetailOrEditionEditDescription;

    @NonNull
    public final TextInputEditText requisitionDetailOrEditionEditLocalization;

    /**
     * Manager code is an AppCompatAutoCompleteTextView rather than a TextInputEditText, so its
     * text can come from a suggestion dropdown as well as from typing.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView requisitionDetailOrEditionEditManagerCode;

    @NonNull
    public final TextInputEditText requisitionDetailOrEditionEditManagerFirstName;

    @NonNull
    public final TextInputEditText requisitionDetailOrEditionEditManagerName;

    @NonNull
    public final TextInputEditText requisitionDetailOrEditionEditManagerPhone;

    /**
     * Declared only as View, so code that needs methods of a more specific view class has to cast
     * this reference first.
     */
    @NonNull
    public final View requisitionDetailOrEditionLayoutManager;

    /**
     * The two spinner fields are nested bindings of the spinner layout from the qualiacmodule
     * package, not plain views. Their inner views are reached through these binding objects.
     */
    @NonNull
    public final DynamicFormSpinnerBinding requisitionDetailOrEditionSpinnerFailure;

    @NonNull
    public final DynamicFormSpinnerBinding requisitionDetailOrEditionSpinnerType;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputDescription;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputLocalization;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputManagerCode;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputManagerFirstName;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputManagerName;

    @NonNull
    public final TextInputLayout requisitionDetailOrEditionTextInputManagerPhone;

    @NonNull
    public final TextInputLayout textInputLocalizationDescription;

    /**
     * Backing field for the bindable vm variable. It stays null until setVm stores a model, and
     * getVm returns whatever is currently held, including null.
     */
    @Bindable
    protected RequisitionEditionViewModel mVm;

    /**
     * Each view argument is stored unchanged in the final field of the same name. The parameter
     * order must therefore match the order in which the calling subclass passes its views, or
     * fields of the same type would be silently swapped.
     */
    protected RequisitionDetailAndEditionBinding(Object _bindingComponent, View _root,     int _localFieldCount,
                                                 TextInputEditText editEquipmentDescription,
                                                 LinearLayout firstLine,
                                                 LinearLayout layoutSpinners,
                                                 ConstraintLayout requisitionDetailAndEditionLayoutId,
                                                 TextInputLayout requisitionDetailAndEditionTextInputLocalizationDescription,
                                                 MaterialButton requisitionDetailOrEditionBtnManager,
                                                 TextInputEditText requisitionDetailOrEditionEditDescription,
                                                 TextInputEditText requisitionDetailOrEditionEditLocalization,
                                                 AppCompatAutoCompleteTextView requisitionDetailOrEditionEditManagerCode,
                                                 TextInputEditText requisitionDetailOrEditionEditManagerFirstName,
                                                 TextInputEditText requisitionDetailOrEditionEditManagerName,
                                                 TextInputEditText requisitionDetailOrEditionEditManagerPhone,
                                                 View requisitionDetailOrEditionLayoutManager,
                                                 DynamicFormSpinnerBinding requisitionDetailOrEditionSpinnerFailure,
                                                 DynamicFormSpinnerBinding requisitionDetailOrEditionSpinnerType,
                                                 TextInputLayout requisitionDetailOrEditionTextInputDescription,
                                                 TextInputLayout requisitionDetailOrEditionTextInputLocalization,
                                                 TextInputLayout requisitionDetailOrEditionTextInputManagerCode,
                                                 TextInputLayout requisitionDetailOrEditionTextInputManagerFirstName,
                                                 TextInputLayout requisitionDetailOrEditionTextInputManagerName,
                                                 TextInputLayout requisitionDetailOrEditionTextInputManagerPhone,
                                                 TextInputLayout textInputLocalizationDescription) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable
        // local fields used for change notifications from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.editEquipmentDescription = editEquipmentDescription;
        this.firstLine = firstLine;
        this.layoutSpinners = layoutSpinners;
        this.requisitionDetailAndEditionLayoutId = requisitionDetailAndEditionLayoutId;
        this.requisitionDetailAndEditionTextInputLocalizationDescription = requisitionDetailAndEditionTextInputLocalizationDescription;
        this.requisitionDetailOrEditionBtnManager = requisitionDetailOrEditionBtnManager;
        this.requisitionDetailOrEditionEditDescription = requisitionDetailOrEditionEditDescription;
        this.requisitionDetailOrEditionEditLocalization = requisitionDetailOrEditionEditLocalization;
        this.requisitionDetailOrEditionEditManagerCode = requisitionDetailOrEditionEditManagerCode;
        this.requisitionDetailOrEditionEditManagerFirstName = requisitionDetailOrEditionEditManagerFirstName;
        this.requisitionDetailOrEditionEditManagerName = requisitionDetailOrEditionEditManagerName;
        this.requisitionDetailOrEditionEditManagerPhone = requisitionDetailOrEditionEditManagerPhone;
        this.requisitionDetailOrEditionLayoutManager = requisitionDetailOrEditionLayoutManager;
        this.requisitionDetailOrEditionSpinnerFailure = requisitionDetailOrEditionSpinnerFailure;
        this.requisitionDetailOrEditionSpinnerType = requisitionDetailOrEditionSpinnerType;
        this.requisitionDetailOrEditionTextInputDescription = requisitionDetailOrEditionTextInputDescription;
        this.requisitionDetailOrEditionTextInputLocalization = requisitionDetailOrEditionTextInputLocalization;
        this.requisitionDetailOrEditionTextInputManagerCode = requisitionDetailOrEditionTextInputManagerCode;
        this.requisitionDetailOrEditionTextInputManagerFirstName = requisitionDetailOrEditionTextInputManagerFirstName;
        this.requisitionDetailOrEditionTextInputManagerName = requisitionDetailOrEditionTextInputManagerName;
        this.requisitionDetailOrEditionTextInputManagerPhone = requisitionDetailOrEditionTextInputManagerPhone;
        this.textInputLocalizationDescription = textInputLocalizationDescription;
    }

    /**
     * The parameter is marked nullable, so clearing the model with null is allowed by the
     * contract. What the layout shows afterwards depends on the subclass implementation.
     */
    public abstract void setVm(@Nullable RequisitionEditionViewModel vm);

    /**
     * Returns the field directly with no copy, so callers share the same view model instance that
     * setVm stored.
     */
    @Nullable
    public RequisitionEditionViewModel getVm() {
        return mVm;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a component was
     * registered with setDefaultComponent.
     */
    @NonNull
    public static RequisitionDetailAndEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the layout id and inflates through inflateInternal. root supplies layout params for
     * the inflated root view and, when attachToRoot is true, also becomes its parent.
     */
    @NonNull
    @Deprecated
    public static RequisitionDetailAndEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.requisition_detail_and_edition, root, attachToRoot, component);
    }

    /**
     * Has no parent argument, so the result is inflated detached and its root view gets no layout
     * params from a container until it is added somewhere.
     */
    @NonNull
    public static RequisitionDetailAndEditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequisitionDetailAndEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot keep the inflated hierarchy unattached, leaving
        // placement to the caller.
        return inflateInternal(inflater, R.layout.requisition_detail_and_edition, null, false, component);
    }

    /**
     * Intended for a view that was already inflated from requisition_detail_and_edition, for
     * example one created by other code, so that the typed field references can be attached to it.
     */
    public static RequisitionDetailAndEditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequisitionDetailAndEditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding bind helper returns the base type. This cast relies on the view
        // being the root of this layout id, since a binding of another class would fail the cast.
        return (RequisitionDetailAndEditionBinding) bind(component, view, R.layout.requisition_detail_and_edition);
    }
}
