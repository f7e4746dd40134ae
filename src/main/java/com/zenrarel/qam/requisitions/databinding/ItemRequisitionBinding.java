/*
 * Wraps one requisition list item: a CardView root, also exposed as contentTaskLayout, holding
 * text views for the title, reference, status, creation date and main resource, plus an ImageView.
 * bind resolves the children by ID. The two LinearLayouts may be absent and are then left null;
 * every other child is required, and a missing one ends in a NullPointerException naming it.
 * inflate calls bind after inflating, so every path runs the same checks.
 */
package com.zenrarel.qam.requisitions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrarel.qam.requisitions.R;

public final class ItemRequisitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView contentTaskLayout;

  /**
   * May be null, because bind accepts a layout without this view, so callers must check before
   * use.
   */
  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView requisitionCreationDate;

  @NonNull
  public final TextView requisitionMainResource;

  @NonNull
  public final ImageView requisitionOther;

  @NonNull
  public final TextView requisitionReference;

  @NonNull
  public final TextView requisitionStatus;

  @NonNull
  public final TextView requisitionTitle;

  private ItemRequisitionBinding(@NonNull CardView rootView, @NonNull CardView contentTaskLayout,
      @Nullable LinearLayout linearLayout, @Nullable LinearLayout linearLayout2,
      @NonNull TextView requisitionCreationDate, @NonNull TextView requisitionMainResource,
      @NonNull ImageView requisitionOther, @NonNull TextView requisitionReference,
      @NonNull TextView requisitionStatus, @NonNull TextView requisitionTitle) {
    this.rootView = rootView;
    this.contentTaskLayout = contentTaskLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.requisitionCreationDate = requisitionCreationDate;
    this.requisitionMainResource = requisitionMainResource;
    this.requisitionOther = requisitionOther;
    this.requisitionReference = requisitionReference;
    this.requisitionStatus = requisitionStatus;
    this.requisitionTitle = requisitionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind runs on the inflated view first. attachToParent with a null
    // parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_requisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequisitionBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The root itself serves as contentTaskLayout, so a root that is not a CardView fails here
      // with ClassCastException before any ID check.
      CardView contentTaskLayout = (CardView) rootView;

      // Optional views: not present in every layout variant.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      // The checks run in a fixed order, and that order decides which ID is reported. If both
      // status and title are missing, status is named because it is checked first.
      id = R.id.requisition_creation_date;
      TextView requisitionCreationDate = ViewBindings.findChildViewById(rootView, R.id.requisition_creation_date);
      if (requisitionCreationDate == null) {
        break missingId;
      }

      id = R.id.requisition_main_resource;
      TextView requisitionMainResource = ViewBindings.findChildViewById(rootView, R.id.requisition_main_resource);
      if (requisitionMainResource == null) {
        break missingId;
      }

      id = R.id.requisition_other;
      ImageView requisitionOther = ViewBindings.findChildViewById(rootView, R.id.requisition_other);
      if (requisitionOther == null) {
        break missingId;
      }

      id = R.id.requisition_reference;
      TextView requisitionReference = ViewBindings.findChildViewById(rootView, R.id.requisition_reference);
      if (requisitionReference == null) {
        break missingId;
      }

      id = R.id.requisition_status;
      TextView requisitionStatus = ViewBindings.findChildViewById(rootView, R.id.requisition_status);
      if (requisitionStatus == null) {
        break missingId;
      }

      id = R.id.requisition_title;
      TextView requisitionTitle = ViewBindings.findChildViewById(rootView, R.id.requisition_title);
      if (requisitionTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root returned by getRoot and once as
      // contentTaskLayout.
      return new ItemRequisitionBinding((CardView) rootView, contentTaskLayout, linearLayout,
          linearLayout2, requisitionCreationDate, requisitionMainResource, requisitionOther,
          requisitionReference, requisitionStatus, requisitionTitle);
    }
    // Reached only through a break, with id holding the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
