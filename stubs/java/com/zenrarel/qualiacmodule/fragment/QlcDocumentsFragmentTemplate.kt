// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.model.QlcDocumentManager
import com.zenrarel.qualiacmodule.services.QlcDocumentService
import com.zenrarel.qualiacmodule.utils.QlcDocumentActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.File

/**
 * The documents of a record: those the server holds, less those removed, plus those added; the
 * changes wait in Realm (QlcDocumentManager) until the record is saved. A tap opens a document, a
 * long press removes it. Subclasses name the record and fetch its documents.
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
        val view = inflater.inflate(R.layout.qlc_fragment_documents, container, false)
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        view.findViewById<ListView>(R.id.qlc_documents_list).apply {
            adapter = this@QlcDocumentsFragmentTemplate.adapter
            emptyView = view.findViewById(R.id.qlc_documents_empty)
            setOnItemClickListener { _, _, position, _ -> open(shownDocuments[position]) }
            if (isEditable()) {
                setOnItemLongClickListener { _, _, position, _ ->
                    confirmRemoval(shownDocuments[position])
                    true
                }
            }
        }
        view.findViewById<View>(R.id.qlc_documents_add).apply {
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
        val document = QlcDocument.fromUri(requireContext(), uri).apply {
            documentEntity = getDocumentEntity()
            dataIdentifier = getDocumentDataIdentifier()
        }
        QlcDocumentManager.addDocument(realm, document)
        onDocumentPicked(document)
        showDocuments()
    }

    /** A document not yet sent opens from the device; one the server holds is downloaded first. */
    private fun open(document: QlcDocument) {
        val localUri = document.uri
        if (localUri != null) {
            view(Uri.parse(localUri), document.mimeType)
            return
        }
        val activity = requireActivity() as BaseAbstractActivity
        QlcDocumentService.create(activity, getApiKey()).getDocument(document.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val content = result.response()?.body()?.payload?.content
                when {
                    result.isError -> activity.handleTechnicalError(result.error())
                    content == null -> activity.handleError(result.response())
                    else -> {
                        val file = File(File(activity.cacheDir, "documents").apply { mkdirs() }, document.name ?: "document")
                        file.writeBytes(Base64.decode(content, Base64.DEFAULT))
                        view(FileProvider.getUriForFile(activity, getFileProvider(), file), document.mimeType)
                    }
                }
            }, { activity.handleTechnicalError(it) })
    }

    private fun view(uri: Uri, mimeType: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.qlc_no_viewer, Toast.LENGTH_LONG).show()
        }
    }

    private fun confirmRemoval(document: QlcDocument) {
        AlertDialog.Builder(requireContext())
            .setTitle(document.name)
            .setMessage(R.string.qlc_remove_document)
            .setPositiveButton(R.string.qlc_remove) { _, _ ->
                QlcDocumentManager.removeDocument(realm, document)
                showDocuments()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
