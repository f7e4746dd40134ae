/*
 * Lets a component inject the dependencies an EditAndCreateFragment declares.
 */
package com.zenrarel.qam.requisitions.ui;

public interface EditAndCreateFragment_GeneratedInjector {
  void injectEditAndCreateFragment(EditAndCreateFragment instance);
}
