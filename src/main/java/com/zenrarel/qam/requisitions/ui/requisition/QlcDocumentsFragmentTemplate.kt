package com.zenrarel.qam.requisitions.ui.requisition

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.model.QlcDocumentManager
import com.zenrarel.qualiacmodule.utils.QlcDocumentActivityUtils
import io.realm.Realm

/**
 * The documents of a record: those the server holds, less those removed, plus those added. The
 * changes wait in Realm (QlcDocumentManager) until the record is saved. Subclasses name the record
 * and fetch its documents.
 */
abstract class QlcDocumentsFragmentTemplate : Fragment(), QlcDocumentActivityUtils.OnGetDocumentsRequestListener {
    private val realm by lazy { Realm.getDefaultInstance() }
    private var serverDocuments: List<QlcDocument> = emptyList()
    private var shownDocuments: List<QlcDocument> = emptyList()
    private var adapter: ArrayAdapter<String>? = null
    private val picker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { onPicked(it) }
    }

    abstract fun isEditable(): Boolean
    abstract fun getMaintenanceDocumentType(): String?
    abstract fun getDocumentEntity(): String
    abstract fun getApiKey(): String
    abstract fun getFileProvider(): String
    abstract fun getDocumentDataIdentifier(): String
    abstract fun onDocumentPicked(document: QlcDocument?)
    abstract fun onRefreshDocuments(listener: QlcDocumentActivityUtils.OnGetDocumentsRequestListener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_documents, container, false)
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        view.findViewById<ListView>(R.id.documents_list).apply {
            adapter = this@QlcDocumentsFragmentTemplate.adapter
            emptyView = view.findViewById(R.id.documents_empty)
            if (isEditable()) {
                setOnItemClickListener { _, _, position, _ -> confirmRemoval(shownDocuments[position]) }
            }
        }
        view.findViewById<View>(R.id.documents_add).apply {
            visibility = if (isEditable()) View.VISIBLE else View.GONE
            setOnClickListener { picker.launch(arrayOf("*/*")) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDocuments()
        onRefreshDocuments(this)
    }

    override fun onGetDocuments(documents: List<QlcDocument>) {
        serverDocuments = documents
        showDocuments()
    }

    private fun showDocuments() {
        val updates = QlcDocumentManager.getUpdatedQlcDocument(realm, getDocumentDataIdentifier())
        val removed = updates.filter { it.deleted }.map { it.document.id }
        shownDocuments = serverDocuments.filter { it.id !in removed } + updates.filter { !it.deleted }.map { it.document }
        adapter?.apply {
            clear()
            addAll(shownDocuments.map { it.name })
        }
    }

    private fun onPicked(uri: Uri) {
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment
        val document = QlcDocument(name = name, mimeType = resolver.getType(uri), documentEntity = getDocumentEntity(),
            dataIdentifier = getDocumentDataIdentifier(), uri = uri.toString())
        QlcDocumentManager.addDocument(realm, document)
        onDocumentPicked(document)
        showDocuments()
    }

    private fun confirmRemoval(document: QlcDocument) {
        AlertDialog.Builder(requireContext())
            .setTitle(document.name)
            .setMessage(R.string.remove_document)
            .setPositiveButton(R.string.remove) { _, _ ->
                QlcDocumentManager.removeDocument(realm, document)
                showDocuments()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
