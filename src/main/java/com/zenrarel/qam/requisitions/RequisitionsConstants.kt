/*
 * Holds the keys the app uses to route into screens: launch URI query parameters and a
 * notification parameter. It also holds the request keys and result bundles that screens pass back
 * to say a requisition was created, updated or deleted.
 */
package com.zenrarel.qam.requisitions

import androidx.core.os.bundleOf

object RequisitionsConstants{
	const val SERVER_VERSION_COMPATIBILITY = "1"
	const val API_KEY = "API_KEY_PLACEHOLDER"

	const val FILE_PROVIDER = "com.zenrarel.qam.requisitions.fileprovider"

	/**
	 * These are the query parameter names that InitActivity reads from the launch URI.
	 */
	const val URL_PARAM_QAM_REQUISITIONS_INTERNAL_NUMBER = "requisitionNumber"
	const val URL_PARAM_QAM_REQUISITIONS_CREATE_REQUISITION = "create"
	const val URL_PARAM_QAM_REQUISITIONS_CREATE_EQUIPMENT_CODE = "equipmentCode"

	/**
	 * This parameter is read from notification parameters only when the action is 10.
	 */
	const val NOTIFICATION_PARAM_QAM_REQUISITIONS_INTERNAL_NUMBER = "NUIQMINT"

	const val QLC_REQUISITION_DOCUMENT_ENTITY = "QMDIP"

	const val REQUEST_KEY_CREATE_REQUISITION = "REQUEST_KEY_CREATE_REQUISITION"
	private const val KEY_RESULT_REQUISITION_CREATED = "KEY_RESULT_REQUISITION_CREATED"

	/**
	 * The getter builds a new bundle on each access, so callers never share one mutable instance;
	 * the same holds for the edit and delete bundles below.
	 */
	val createRequisitionResultBundle get() = bundleOf(KEY_RESULT_REQUISITION_CREATED to true)

	const val REQUEST_KEY_EDIT_REQUISITION = "REQUEST_KEY_EDIT_REQUISITION"
	const val KEY_RESULT_REQUISITION_UPDATED = "KEY_RESULT_REQUISITION_UPDATED"

	val editRequisitionResultBundle get() = bundleOf(KEY_RESULT_REQUISITION_UPDATED to true)

	const val KEY_RESULT_REQUISITION_DELETED = "KEY_RESULT_REQUISITION_DELETED"

	val deleteRequisitionResultBundle get() = bundleOf(KEY_RESULT_REQUISITION_DELETED to true)
}
