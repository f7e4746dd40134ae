package com.zenrarel.qam.requisitions.ui.requisitions;

/**
 * Implementing types fill the injected fields of a RequisitionsFragment passed in.
 */
public interface RequisitionsFragment_GeneratedInjector {
  void injectRequisitionsFragment(RequisitionsFragment instance);
}
