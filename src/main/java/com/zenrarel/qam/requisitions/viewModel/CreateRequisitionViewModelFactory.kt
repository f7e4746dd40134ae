/*
 * Declares the assisted factory that Dagger implements to build this view model from its two
 * runtime arguments.
 */
package com.zenrarel.qam.requisitions.viewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CreateRequisitionViewModelFactory {
    fun create(@Assisted scannedEquipmentCode: String?, @Assisted addFromDocument: Boolean): CreateRequisitionViewModel
}
