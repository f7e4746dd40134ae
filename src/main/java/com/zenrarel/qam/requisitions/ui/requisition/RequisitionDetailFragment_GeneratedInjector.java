/*
 * Lets a component inject the dependencies a RequisitionDetailFragment declares.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

public interface RequisitionDetailFragment_GeneratedInjector {
  void injectRequisitionDetailFragment(RequisitionDetailFragment instance);
}
