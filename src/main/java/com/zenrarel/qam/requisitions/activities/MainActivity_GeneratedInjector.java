package com.zenrarel.qam.requisitions.activities;

/**
 * ActivityC implements this, so it can fill the injected fields of a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
