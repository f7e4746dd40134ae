/*
 * Wraps the summary layout, whose root LinearLayout is exposed both as the root and as
 * summaryView. It also exposes the edit container, the info layout, the scroll view, and a nested
 * binding for the requisition-information block. inflate never lets the inflater attach the view;
 * it adds the view to the parent itself when asked, then calls bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrarel.qam.requisitions.R;
import com.zenrarel.qualiacmodule.databinding.DynamicInformationsLayoutVerticalBinding;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentEdit;

  @NonNull
  public final LinearLayout layoutInfos;

  /**
   * Built by the nested binding's own bind from the included view. It is not a plain view
   * reference.
   */
  @NonNull
  public final DynamicInformationsLayoutVerticalBinding requisitionInformations;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout summaryView;

  private FragmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentEdit, @NonNull LinearLayout layoutInfos,
      @NonNull DynamicInformationsLayoutVerticalBinding requisitionInformations,
      @NonNull ScrollView scroll, @NonNull LinearLayout summaryView) {
    this.rootView = rootView;
    this.fragmentEdit = fragmentEdit;
    this.layoutInfos = layoutInfos;
    this.requisitionInformations = requisitionInformations;
    this.scroll = scroll;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply while attachment is deferred. The parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of this block with id already set to the missing view. Only
    // the path where every view is found returns inside the block.
    missingId: {
      id = R.id.fragment_edit;
      FrameLayout fragmentEdit = ViewBindings.findChildViewById(rootView, R.id.fragment_edit);
      if (fragmentEdit == null) {
        break missingId;
      }

      id = R.id.layout_infos;
      LinearLayout layoutInfos = ViewBindings.findChildViewById(rootView, R.id.layout_infos);
      if (layoutInfos == null) {
        break missingId;
      }

      id = R.id.requisition_informations;
      View requisitionInformations = ViewBindings.findChildViewById(rootView, R.id.requisition_informations);
      if (requisitionInformations == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing from the included
      // block.
      DynamicInformationsLayoutVerticalBinding bindingRequisitionInformations = DynamicInformationsLayoutVerticalBinding.bind(requisitionInformations);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      // The root is used directly, so this cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout summaryView = (LinearLayout) rootView;

      return new FragmentSummaryBinding((LinearLayout) rootView, fragmentEdit, layoutInfos,
          bindingRequisitionInformations, scroll, summaryView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
