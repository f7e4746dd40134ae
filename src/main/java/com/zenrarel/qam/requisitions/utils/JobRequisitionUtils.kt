package com.zenrarel.qam.requisitions.utils

import com.zenrarel.qam.requisitions.RequisitionsConstants.QLC_REQUISITION_DOCUMENT_ENTITY
import com.zenrarel.qualiacmodule.model.DocumentSearch

object JobRequisitionUtils {
    /**
     * The search for the documents of requisition 42 of an organisation entity: data identifier
     * "42^", the form CgdRequisition.getDocumentDataIdentifier gives.
     */
    fun createDocumentSearchBody(requisitionInternalNumber: String, entity: String) =
        DocumentSearch(QLC_REQUISITION_DOCUMENT_ENTITY, "$requisitionInternalNumber^", entity)
}
