/*
 * Adapts the shared document picker fragment to requisition documents by fixing the entity, the
 * file provider and editability. The factory stores a flag in the arguments; on resume, that flag
 * launches the picker at once. The document queued for upload is read back from the parent's view
 * model.
 */
package com.zenrarel.qam.requisitions.ui.createrequisition

import android.os.Bundle

import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qualiacmodule.fragment.CgdDocumentPickerFragment
import com.zenrarel.qualiacmodule.model.QlcDocument

class CreateRequisitionDocumentPickerFragment : CgdDocumentPickerFragment() {
	companion object {
		const val key_args_add_from_picture = "key_args_add_from_picture"
		fun getInstance(addFromPicture : Boolean = false) : CreateRequisitionDocumentPickerFragment {
			val params = Bundle()
			params.putBoolean(key_args_add_from_picture, addFromPicture)
			val fragment = CreateRequisitionDocumentPickerFragment()
			fragment.arguments = params
			return fragment
		}
	}

	override fun onResume() {
		super.onResume()
		if (arguments?.getBoolean(key_args_add_from_picture) == true) {
			pickDocument()
			// Clearing the flag makes the picker open only on the first resume; later resumes,
			// such as returning from the picker, skip it.
			arguments?.putBoolean(key_args_add_from_picture, false)
		}
	}

	override fun getDocumentEntity(): String = RequisitionsConstants.QLC_REQUISITION_DOCUMENT_ENTITY

	override fun isEditable(): Boolean = true

	override fun isMatchParentHeight(): Boolean = false

	override fun getFileProvider(): String? = RequisitionsConstants.FILE_PROVIDER

	override fun getMaintenanceDocumentType(): String? = null

	override fun getDocumentDataIdentifier(): String = ""

	/**
	 * Computed on each access, so it reflects the view model's current pending document, or null
	 * if none is set.
	 */
	val documentToUpload: QlcDocument? get() = entityDocumentViewModel.getToUploadQlcDocument()
}
