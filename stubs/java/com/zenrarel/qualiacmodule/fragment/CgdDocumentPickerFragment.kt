// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.model.QlcDocument

/** The document picked for a record that is not yet created, kept until it can be uploaded. */
class EntityDocumentViewModel : ViewModel() {
    private var toUpload: QlcDocument? = null

    fun getToUploadQlcDocument(): QlcDocument? = toUpload

    fun setToUploadQlcDocument(document: QlcDocument?) {
        toUpload = document
    }
}

/** Picks one document (any file, pictures included) to attach to a record once it exists. */
abstract class CgdDocumentPickerFragment : Fragment() {
    protected val entityDocumentViewModel: EntityDocumentViewModel by viewModels()
    private val picker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onPicked(it) }
    }

    abstract fun getDocumentEntity(): String
    abstract fun isEditable(): Boolean
    abstract fun isMatchParentHeight(): Boolean
    abstract fun getFileProvider(): String?
    abstract fun getMaintenanceDocumentType(): String?
    abstract fun getDocumentDataIdentifier(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qlc_fragment_document_picker, container, false)
        if (isMatchParentHeight()) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        view.findViewById<Button>(R.id.qlc_document_picker_button).apply {
            isEnabled = isEditable()
            setOnClickListener { pickDocument() }
        }
        showDocument(view)
        return view
    }

    fun pickDocument() = picker.launch(arrayOf("*/*"))

    private fun onPicked(uri: Uri) {
        entityDocumentViewModel.setToUploadQlcDocument(QlcDocument.fromUri(requireContext(), uri).apply {
            documentEntity = getDocumentEntity()
            dataIdentifier = getDocumentDataIdentifier()
        })
        view?.let { showDocument(it) }
    }

    private fun showDocument(view: View) {
        view.findViewById<TextView>(R.id.qlc_document_picker_name).text =
            entityDocumentViewModel.getToUploadQlcDocument()?.name ?: getString(R.string.qlc_no_document)
    }
}
