package com.zenrarel.qam.requisitions.ui.createrequisition

/**
 * These tags let the parent find its children again after recreation, so they must stay unique
 * within its childFragmentManager.
 */
const val FRAGMENT_DOCUMENT_TAG = "FRAGMENT_DOCUMENT_TAG"
const val FRAGMENT_CREATE_TAG = "FRAGMENT_CREATE_TAG"
