// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/), in the
// form of data binding's output for layout/dynamic_form_spinner.xml, which declares no variable.
package com.zenrarel.qualiacmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qualiacmodule.R;

/**
 * Data binding generates an abstract DynamicFormSpinnerBinding with static inflate and bind
 * methods, plus a DynamicFormSpinnerBindingImpl; this one concrete class has neither inflate nor
 * bind and can be built only through its constructor.
 */
public class DynamicFormSpinnerBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_form_spinner, 1);
        sViewsWithIds.put(R.id.dynamic_form_spinner_hint_text_view, 2);
    }

    @NonNull
    public final Spinner dynamicFormSpinner;

    @NonNull
    public final TextView dynamicFormSpinnerHintTextView;

    private long mDirtyFlags = -1L;

    public DynamicFormSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DynamicFormSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dynamicFormSpinner = (Spinner) bindings[1];
        this.dynamicFormSpinnerHintTextView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
