/*
 * Lets a component inject the dependencies a CreateRequisitionFragment declares.
 */
package com.zenrarel.qam.requisitions.ui.createrequisition;

public interface CreateRequisitionFragment_GeneratedInjector {
  void injectCreateRequisitionFragment(CreateRequisitionFragment instance);
}
