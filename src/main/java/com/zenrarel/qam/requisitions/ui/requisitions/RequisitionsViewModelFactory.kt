/*
 * Builds a RequisitionsViewModel from two nullable runtime values. The @Assisted names tell apart
 * the two String? parameters, matching the constructor's.
 */
package com.zenrarel.qam.requisitions.ui.requisitions

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RequisitionsViewModelFactory {
    fun create(
        @Assisted("requisitionInternalNumber") requisitionInternalNumber: String?,
        @Assisted("equipmentCode") equipmentCode: String?
    ): RequisitionsViewModel
}
