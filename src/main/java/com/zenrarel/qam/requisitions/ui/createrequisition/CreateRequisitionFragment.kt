/*
 * Runs the screen for creating a requisition: it builds a view model from the navigation
 * arguments, inflates a data-bound layout, and places a document picker and a create form as child
 * fragments under fixed tags. When a scanned equipment code arrives, it loads the equipment info
 * and drives the host activity's progress dialog. Otherwise it starts a fresh requisition. Save
 * observes the view model's update request. On success it either uploads the picked document
 * through JobRequisitionRequestUtil, or posts a fragment result and pops back.
 */
package com.zenrarel.qam.requisitions.ui.createrequisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionPayload
import com.zenrarel.qam.requisitions.databinding.FragmentCreateRequisitionBinding
import com.zenrarel.qam.requisitions.ui.EditAndCreateFragment
import com.zenrarel.qam.requisitions.utils.JobRequisitionRequestUtil
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModel
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.utils.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These tags locate existing child fragments on recreation, and FRAGMENT_DOCUMENT_TAG is also used
 * later to find the picker whose document gets uploaded after saving.
 */
const val FRAGMENT_DOCUMENT_TAG = "FRAGMENT_DOCUMENT_TAG"
const val FRAGMENT_CREATE_TAG = "FRAGMENT_CREATE_TAG"

@AndroidEntryPoint
class CreateRequisitionFragment : Hilt_CreateRequisitionFragment() {

    @Inject
    lateinit var requisitionViewModelFactory: CreateRequisitionViewModelFactory
    private var _binding: FragmentCreateRequisitionBinding? = null
    /**
     * This getter throws until onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val args: CreateRequisitionFragmentArgs by navArgs()
    /**
     * Owned by this screen, so each open gets its own scannedEquipmentCode and addFromDocument; the
     * form fragment reads it from here.
     */
    private val viewModel: CreateRequisitionViewModel by viewModels {
        // The factory combines the injected requisitionViewModelFactory with both navigation
        // arguments, so the view model is first read only after Hilt has injected the field.
        CreateRequisitionViewModel
            .provideFactory(
                requisitionViewModelFactory,
                args.scannedEquipmentCode,
                args.addFromDocument
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup order inside apply matters: the view model is bound first, and the child fragments
        // read viewModel.equipmentCode and addFromPicture. executePendingBindings then applies the
        // bindings at once, before the view is returned.
        _binding = DataBindingUtil.inflate<FragmentCreateRequisitionBinding>(
            inflater, R.layout.fragment_create_requisition,
            container, false
        )
            ?.apply {
                viewModel = this@CreateRequisitionFragment.viewModel
                setUpDocumentPickerFragment()
                setUpCreateFormFragment()
                setUpClickListenerButtonSave(this)
                toolCreate.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
                subscribeUI()
                lifecycleOwner = viewLifecycleOwner
                executePendingBindings()
            }
        return binding.root
    }

    private fun subscribeUI() {
        // Updates need no handling here; observing keeps the source active
        viewModel.managers.observe(viewLifecycleOwner) { }
        // A null or empty code both take the else branch and start a new requisition. If
        // fetchEquipmentInfo returns null, nothing is observed.
        if (!args.scannedEquipmentCode.isNullOrEmpty())
            viewModel
                .fetchEquipmentInfo()
                ?.observe(viewLifecycleOwner) {
                    when {
                        // On ERROR the activity reports the error and closes the dialog, and
                        // LOADING shows it. Any other status just closes the dialog.
                        it.status == Resource.Status.ERROR -> {
                            (requireActivity() as BaseAbstractActivity)
                                .handleTechnicalError(it.error)
                            (requireActivity() as BaseAbstractActivity)
                                .closeProgressDialog()
                        }
                        it.status == Resource.Status.LOADING -> {
                            (requireActivity() as BaseAbstractActivity)
                                .showProgressDialogWithoutTitle(getString(R.string.loading))
                        }
                        else -> {
                            (requireActivity() as BaseAbstractActivity)
                                .closeProgressDialog()
                        }
                    }

                }
        else
            viewModel.onNewRequisitionCreation()
    }


    /**
     * A picker already held under the tag, for example one restored after recreation, is put back
     * into the same container instead of adding a second instance. A tagged fragment of another
     * type would make the cast throw.
     */
    private fun setUpDocumentPickerFragment() {
        val fragment =
            (childFragmentManager.findFragmentByTag(FRAGMENT_DOCUMENT_TAG)
                    as CreateRequisitionDocumentPickerFragment?)
        if (fragment != null) {
            childFragmentManager.beginTransaction().replace(
                R.id.fragment_create_requisition_document_picker,
                fragment,
                FRAGMENT_DOCUMENT_TAG
            ).commit()
        } else {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_create_requisition_document_picker,
                    CreateRequisitionDocumentPickerFragment.getInstance(viewModel.addFromPicture),
                    FRAGMENT_DOCUMENT_TAG
                )
                .commit()
        }
    }

    /**
     * This follows the same reuse-or-add pattern as the picker. A new form is created with the
     * view model's equipment code and its addFromPicture flag.
     */
    private fun setUpCreateFormFragment() {
        val fragment =
            (childFragmentManager.findFragmentByTag(FRAGMENT_CREATE_TAG) as EditAndCreateFragment?)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_create_requisition_form,
                    fragment,
                    FRAGMENT_CREATE_TAG
                )
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_create_requisition_form,
                    EditAndCreateFragment.getCreateInstance(
                        viewModel.equipmentCode,
                        viewModel.addFromPicture
                    ),
                    FRAGMENT_CREATE_TAG
                )
                .commit()
        }
    }

    private fun setUpClickListenerButtonSave(binding: FragmentCreateRequisitionBinding) {
        // Each click reads updateRequisitionRequest again and attaches a new observer tied to the
        // view lifecycle. A null request means the click does nothing.
        binding.fragmentCreateRequisitionButtonSave.setOnClickListener {
            viewModel.updateRequisitionRequest
                ?.observe(viewLifecycleOwner) {
                    when {
                        it.status == Resource.Status.ERROR -> {
                            (requireActivity() as BaseAbstractActivity)
                                .handleTechnicalError(it.error)
                            (requireActivity() as BaseAbstractActivity)
                                .closeProgressDialog()
                        }
                        it.status == Resource.Status.LOADING -> {
                            (requireActivity() as BaseAbstractActivity)
                                .showProgressDialogWithoutTitle(getString(R.string.loading))
                        }
                        else -> {
                            // Only the first returned requisition is used. Null data, a null
                            // payload or an empty list skip upload and navigation, but the dialog
                            // still closes.
                            it.data?.run {
                                payload?.run {
                                    if (requisitions.isNotEmpty()) {
                                        onPostUploadRequisition(
                                            requisitionResultBody = requisitions[0]
                                        )
                                    }
                                }
                            }
                            (requireActivity() as BaseAbstractActivity)
                                .closeProgressDialog()
                        }
                    }
                }
        }

    }

    private fun getCreateRequisitionDocumentPickerFragment(): CreateRequisitionDocumentPickerFragment? {
        // The safe cast returns null rather than throwing when the tag is missing or holds another
        // type.
        return (childFragmentManager.findFragmentByTag(FRAGMENT_DOCUMENT_TAG)
                as? CreateRequisitionDocumentPickerFragment)
    }

    /**
     * There are three outcomes. With a picked document, the upload starts and the screen pops
     * without posting a result here. With a picker but no document, or with no picker at all, the
     * fragment result is posted and then the screen pops.
     */
    private fun onPostUploadRequisition(
        requisitionResultBody: CgdRequisitionPayload,
    ) {
        val targetFragment = getCreateRequisitionDocumentPickerFragment()
        if (targetFragment != null) {
            val documentToUpload = targetFragment.documentToUpload
            if (documentToUpload != null) {
                // The host activity must implement OnRequisitionCreationRequestListener, or the
                // cast throws. For the internal number, a longValue of 1234 becomes "1234^", and a
                // null anywhere in that chain gives "". A null entity is passed as "".
                JobRequisitionRequestUtil
                    .uploadImageToServer(
                        requireActivity() as BaseAbstractActivity,
                        requireActivity() as JobRequisitionRequestUtil.OnRequisitionCreationRequestListener,
                        documentToUpload,
                        requisitionResultBody
                            .qlcInternalNumber?.longValue?.toString()?.let { "$it^" } ?: "",
                        requisitionResultBody.entity ?: ""
                    )
            } else {
                // The result is set before popping so the listener registered under
                // REQUEST_KEY_CREATE_REQUISITION receives it. The return keeps the final
                // popBackStack from running a second time.
                setFragmentResult(
                    RequisitionsConstants.REQUEST_KEY_CREATE_REQUISITION,
                    RequisitionsConstants.createRequisitionResultBundle
                )
                findNavController().popBackStack()
                return
            }
        } else {
            // With no picker found, the result is posted here and the pop happens at the shared
            // popBackStack below.
            setFragmentResult(
                RequisitionsConstants.REQUEST_KEY_CREATE_REQUISITION,
                RequisitionsConstants.createRequisitionResultBundle
            )
        }
        findNavController().popBackStack()
    }
}
