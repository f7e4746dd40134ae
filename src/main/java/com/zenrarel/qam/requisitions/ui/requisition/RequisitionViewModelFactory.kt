/*
 * Dagger assisted factory building RequisitionViewModel from a runtime internal number and
 * equipment code.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RequisitionViewModelFactory {
    fun create(@Assisted internalNumber: Int, @Assisted equipmentCode: String): RequisitionViewModel
}
