// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/): its data
// binding mapper, which knows the library's one data-binding layout, dynamic_form_spinner.
package com.zenrarel.qualiacmodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qualiacmodule.databinding.DynamicFormSpinnerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_DYNAMIC_FORM_SPINNER = "layout/dynamic_form_spinner_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.dynamic_form_spinner) {
      return null;
    }
    // A view with no tag fails here with IllegalArgumentException, whereas the mapper that data
    // binding generates throws a RuntimeException saying the view must have a tag.
    if (TAG_DYNAMIC_FORM_SPINNER.equals(view.getTag())) {
      return new DynamicFormSpinnerBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for dynamic_form_spinner is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_DYNAMIC_FORM_SPINNER.equals(tag) ? R.layout.dynamic_form_spinner : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
