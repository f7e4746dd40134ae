/*
 * Sets up a document list for one requisition. The overrides fix the document entity, file
 * provider and editability, and the data identifier comes from the arguments. A refresh observes
 * the requisition from a fragment-scoped view model. For each non-null emission it starts a
 * document download whose search body is built from the requisition id and entity.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import androidx.fragment.app.viewModels
import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qam.requisitions.utils.JobRequisitionUtils
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.model.DocumentSearch
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.utils.QlcDocumentActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val requisition_documents_data_identifier_args_id = "requisition_documents_data_identifier_args_id"
const val requisition_documents_equipment_code_args_id = "requisition_documents_equipment_code_args_id"
const val requisition_documents_internal_number_args_id = "requisition_documents_internal_number_args_id"

@AndroidEntryPoint
class RequisitionDocumentsFragment : Hilt_RequisitionDocumentsFragment() {

    @Inject
    lateinit var requisitionViewModelFactory: RequisitionViewModelFactory

    /**
     * Reads its own argument keys, which differ from those RequisitionDetailFragment uses; missing
     * ones give 0 and an empty equipment code.
     */
    private val requisitionViewModel: RequisitionViewModel by viewModels {
        RequisitionViewModel.provideFactory(
            requisitionViewModelFactory,
            internalNumber = arguments?.getInt(requisition_documents_internal_number_args_id) ?: 0,
            equipmentCode = arguments?.getString(requisition_documents_equipment_code_args_id) ?: ""
        )
    }

    override fun isEditable(): Boolean = true

    override fun getMaintenanceDocumentType(): String? = null

    override fun getDocumentEntity(): String = RequisitionsConstants.QLC_REQUISITION_DOCUMENT_ENTITY

    override fun getApiKey(): String = "API_KEY_PLACEHOLDER"

    override fun getFileProvider(): String = RequisitionsConstants.FILE_PROVIDER

    /**
     * requireArguments throws when no arguments were set; a missing key yields an empty string.
     */
    override fun getDocumentDataIdentifier(): String = requireArguments().getString(
        requisition_documents_data_identifier_args_id, ""
    )

    override fun onDocumentPicked(document: QlcDocument?) { }

    override fun onRefreshDocuments(listener: QlcDocumentActivityUtils.OnGetDocumentsRequestListener) {
        fetchDocuments()
    }

    private fun fetchDocuments() {
        // viewLifecycleOwner throws unless the view exists, so a refresh must come after
        // onCreateView. If the requisition property is null, nothing is downloaded.
        requisitionViewModel.requisition?.observe(viewLifecycleOwner) { requisition ->
            requisition?.let {
                // Null emissions are skipped, and a null entity is sent as an empty string in the
                // search body.
                QlcDocumentActivityUtils.downloadQlcDocuments(
                    "API_KEY_PLACEHOLDER",
                    requireActivity() as BaseAbstractActivity,
                    this,
                    DocumentSearch.createRequestBodyFromDocumentSearch(JobRequisitionUtils.createDocumentSearchBody(it.id.toString(), it.entity ?: "")),
                    true,
                    false,
                    true,
                    RequisitionsConstants.FILE_PROVIDER,
                    "release",
                    null
                )
            }
        }
    }
}
