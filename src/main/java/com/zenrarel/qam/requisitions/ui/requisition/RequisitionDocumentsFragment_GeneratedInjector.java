/*
 * Lets a component inject the dependencies a RequisitionDocumentsFragment declares.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

public interface RequisitionDocumentsFragment_GeneratedInjector {
  void injectRequisitionDocumentsFragment(RequisitionDocumentsFragment instance);
}
