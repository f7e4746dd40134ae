/*
 * A class with no fields or methods, so it holds no state.
 */
package com.zenrarel.qam.requisitions.ui.requisition

class OnRequisitionNavigateUp() {
}
