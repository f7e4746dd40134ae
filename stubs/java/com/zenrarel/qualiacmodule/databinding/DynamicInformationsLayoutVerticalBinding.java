// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/), in the
// form of view binding's output for layout/dynamic_informations_layout_vertical.xml.
package com.zenrarel.qualiacmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DynamicInformationsLayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DynamicInformationsLayoutVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicInformationsLayoutVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DynamicInformationsLayoutVerticalBinding((LinearLayout) rootView);
  }
}
