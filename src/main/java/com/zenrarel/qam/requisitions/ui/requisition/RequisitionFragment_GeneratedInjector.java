/*
 * Lets a component inject the dependencies a RequisitionFragment declares.
 */
package com.zenrarel.qam.requisitions.ui.requisition;

public interface RequisitionFragment_GeneratedInjector {
  void injectRequisitionFragment(RequisitionFragment instance);
}
