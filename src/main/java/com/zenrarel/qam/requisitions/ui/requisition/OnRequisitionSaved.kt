/*
 * Holds one flag, navigateUp, which is set at construction and is the only state.
 */
package com.zenrarel.qam.requisitions.ui.requisition

class OnRequisitionSaved(
     val  navigateUp:Boolean
){
}
