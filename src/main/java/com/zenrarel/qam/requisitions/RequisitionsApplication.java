/*
 * Application class; @HiltAndroidApp has Hilt build the app's singleton component.
 */
package com.zenrarel.qam.requisitions;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class RequisitionsApplication extends Hilt_RequisitionsApplication {

}
