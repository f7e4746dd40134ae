/*
 * Memberless class whose instances carry no data, so only the type tells them apart.
 */
package com.zenrarel.qam.requisitions.ui

class AttemptExitRequisitionEdition
