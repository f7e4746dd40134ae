/*
 * SingletonC implements this, injecting dependencies into the RequisitionsApplication instance.
 */
package com.zenrarel.qam.requisitions;

public interface RequisitionsApplication_GeneratedInjector {
  void injectRequisitionsApplication(RequisitionsApplication requisitionsApplication);
}
