/*
 * Shows a form that either edits an existing requisition, picked by internal number and equipment
 * code, or creates one through a view model owned by the parent fragment. Save and exit requests
 * arrive as EventBus events. When the form is valid, the view model's save request runs first if
 * it has one, then the requisition's document requests are zipped together, and finally
 * OnRequisitionSaved or OnRequisitionNavigateUp is posted for the host. Losing focus on the
 * localization field, or getting a scan result, refetches equipment info and failure codes, whose
 * LiveData then rebuilds the failure spinner. EventBus registration spans onCreate to onDestroy,
 * so it outlives the view.
 */
package com.zenrarel.qam.requisitions.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.data.entities.CgdEquipmentCodeWithFailureCodes
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass
import com.zenrarel.qam.requisitions.data.remote.RequisitionListPojo
import com.zenrarel.qam.requisitions.databinding.RequisitionDetailAndEditionBinding
import com.zenrarel.qam.requisitions.ui.requisition.OnRequisitionNavigateUp
import com.zenrarel.qam.requisitions.ui.requisition.OnRequisitionSaved
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModel
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionViewModelFactory
import com.zenrarel.qam.requisitions.utils.JobRequisitionRequestUtil
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModel
import com.zenrarel.qam.requisitions.viewModel.CreateRequisitionViewModelFactory
import com.zenrarel.qam.requisitions.viewModel.RequisitionEditionViewModel
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.activity.SearchListItemActivity
import com.zenrarel.qualiacmodule.adapter.QlcSpinnerAdapter
import com.zenrarel.qualiacmodule.event.dynamicform.OnDynamicFormSearchValueEvent
import com.zenrarel.qualiacmodule.qualiacbarcodereader.ScanActivity
import com.zenrarel.qualiacmodule.utils.KeyboardUtils
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.Resource
import com.zenrarel.qualiacmodule.utils.rx.ZipRequestsResponse

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment editing an existing requisition or creating a new one.
 */
@AndroidEntryPoint
class EditAndCreateFragment: Hilt_EditAndCreateFragment(){

    companion object {
        /**
         * Edit mode: args_creation is left out, so onCreateView reads it as false and builds a
         * RequisitionViewModel from these two values.
         */
        fun getInstance(internalNumber: Int, equipmentCode: String?): EditAndCreateFragment =
            EditAndCreateFragment().apply {
                arguments = Bundle().apply {
                    putInt(args_internal_number, internalNumber)
                    putString(args_equipment_code, equipmentCode)
                }
            }

        /**
         * Creation mode: no internal number is stored, because the view model comes from the
         * parent fragment and does not use these arguments for its key.
         */
        fun getCreateInstance(equipmentCode: String?, fromPicture: Boolean): EditAndCreateFragment =
            EditAndCreateFragment().apply {
                arguments = Bundle().apply {
                    putString(args_equipment_code, equipmentCode)
                    putBoolean(args_creation, true)
                    putBoolean(args_create_from_picture, fromPicture)
                }
            }

        /**
         * Bundle keys shared by both factory methods and read back in onCreateView.
         */
        const val args_internal_number = "args_internal_number"
        const val args_equipment_code = "args_equipment_code"
        const val args_creation = "args_creation"
        const val args_create_from_picture = "args_create_from_picture"
        /**
         * Identifies the scanner result in onActivityResult; any other request code is ignored
         * there.
         */
        const val REQUEST_CODE_SCAN_LOCALIZATION = 9001
    }
    private var _binding: RequisitionDetailAndEditionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: RequisitionDetailAndEditionBinding get() = _binding!!

    /**
     * Supplies the factory passed to RequisitionViewModel.provideFactory in edit mode.
     */
    @Inject
    lateinit var requisitionViewModelFactory: RequisitionViewModelFactory

    @Inject
    lateinit var createRequisitionViewModelFactory: CreateRequisitionViewModelFactory

    /** Class fields **/
    lateinit var viewModel: RequisitionEditionViewModel

    /** The running document requests, disposed of with this fragment. */
    private var documentRequests: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view keeps the subscriber methods reachable from
        // the time of creation until onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = RequisitionDetailAndEditionBinding.inflate(inflater, container, false)

        // Both a null arguments bundle and a missing key give false, so a fragment built without
        // arguments opens in edit mode.
        val isCreation = arguments?.getBoolean(args_creation) ?: false

        viewModel = if (isCreation) {
            // Owned by the creation screen that hosts this form, so the new requisition's state is
            // shared with it rather than owned by this fragment.
            ViewModelProvider(requireParentFragment())[CreateRequisitionViewModel::class.java]
        } else {
            // Missing values fall back to 0 and an empty code rather than failing.
            val internalNumber = arguments?.getInt(args_internal_number) ?: 0
            val equipmentCode = arguments?.getString(args_equipment_code) ?: ""

            // Scoped to this fragment, so each edit screen gets its own view model built from the
            // arguments through the injected factory.
            ViewModelProvider(
                this,
                RequisitionViewModel.provideFactory(requisitionViewModelFactory, internalNumber, equipmentCode)
            )[RequisitionViewModel::class.java]
        }

        // The layout binds directly to vm. Setting the view lifecycle owner lets bound LiveData
        // update the views, and executePendingBindings fills them before the view is returned.
        binding.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        setFocusChangeListenerToLocalisation()
        setClickListenerBtnScan()
        binding.requisitionDetailOrEditionEditManagerCode.setOnClickListener { onEditManagerCode() }
        // The type spinner is only built when creating, while the failure spinner is built in both
        // modes.
        if (viewModel.isCreation()) {
            initSpinnerType()
        }
        initSpinnerFailure()
    }

    private fun onEditManagerCode() {
        // currentItemPosition is -1 when no manager matches the current code; the chosen manager
        // comes back through onDynamicFormSearchValueEvent. A tap opens the list once: the managers
        // emit again when the screen comes back, and that must not reopen it.
        var opened = false
        // Each tap adds another observer that stays attached for the view's lifetime and returns
        // early after its first emission.
        viewModel.localManagers.observe(viewLifecycleOwner) { managers ->
            if (opened) return@observe
            opened = true
            val currentItemPosition =
                managers.indexOfFirst { manager -> manager.code == viewModel.requisitionManagerCode.value }

            startActivity(
                SearchListItemActivity.getIntent(
                    requireContext(),
                    CgdManager.toKeyValueObjects(managers),
                    getString(R.string.requester),
                    0,
                    currentItemPosition,
                    true
                )
            )
        }
    }

    /**
     * Sets the localisation EditText focus change listener to fetch the associated equipment on focus change.
     */
    private fun setFocusChangeListenerToLocalisation() {
        // Fires on both gaining and losing focus. Only a loss of focus while resumed, with a new
        // non-blank code, starts a fetch.
        binding.requisitionDetailOrEditionEditLocalization.setOnFocusChangeListener { _, hasFocus ->
            val equipmentCode = binding.requisitionDetailOrEditionEditLocalization.text.toString().trim { it <= ' ' }
            // Example: typing "AB12 " while viewModel.equipmentCode is "AB12" trims to the same
            // value, so nothing is refetched.
            if (isResumed && !hasFocus && equipmentCode.isNotEmpty() && viewModel.equipmentCode != equipmentCode) {
                handleEquipmentOrLocalizationChanged(equipmentCode)
            }
        }
    }

    /**
     * Validates and saves the requisition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attemptSaveRequisition(event: AttemptSaveRequisitionEvent) {
        // A valid form runs the save request, or goes straight to the documents when the view
        // model has no request. An invalid form also tries the documents, with hasSaved false, so
        // it ends by posting OnRequisitionNavigateUp.
        if (viewModel.attemptSaveRequisition()) {
            viewModel.updateRequisitionRequest?.let { request ->
                handleSaveRequisition(request, navigateUp = false)
            } ?: attemptUpdateRequisitionDocuments(false, false)
        } else {
            attemptUpdateRequisitionDocuments(false, false)
        }
    }

    /**
     * Validates the requisition and asks confirmation to save it before exiting the edition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attemptExitRequisitionEdition(event: AttemptExitRequisitionEdition) {
        // A valid form offers Save (save, then leave), Do not save (leave at once) and Cancel
        // (stay on the form).
        if (viewModel.attemptSaveRequisition()) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.confirmation))
                .setMessage(getString(R.string.confirm_updates_validation))
                .setPositiveButton(getString(R.string.save)) { _, _ ->
                    viewModel.updateRequisitionRequest?.let { request ->
                        handleSaveRequisition(request, navigateUp = true)
                    } ?: attemptUpdateRequisitionDocuments(false, true)
                }
                .setNegativeButton(getString(R.string.do_not_save)) { _, _ ->
                    setResultNavigateUp()
                }
                .setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        } else {
            // An invalid form leaves with no dialog and nothing saved.
            setResultNavigateUp()
        }
    }

    /**
     * Should be called to save the requisition.
     *
     * @param request The save request that will be performed.
     * @param navigateUp Whether to navigate up once the requisition is saved.
     */
    private fun handleSaveRequisition(request: LiveData<Resource<CgdResponse<RequisitionListPojo>>>, navigateUp: Boolean) {
        // Success and any status other than ERROR or LOADING close the progress dialog and
        // continue to the documents with hasSaved true; an error stops here without posting any
        // result event.
        // Observed for the activity: the save also comes from the Documents tab, where this form's
        // view is gone.
        request.observe(requireActivity()) {
            when (it.status) {
                Resource.Status.ERROR -> {
                    (requireActivity() as BaseAbstractActivity).handleTechnicalError(it.error)
                    (requireActivity() as BaseAbstractActivity).closeProgressDialog()
                }
                Resource.Status.LOADING -> {
                    (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(R.string.loading))
                }
                else -> {
                    (requireActivity() as BaseAbstractActivity).closeProgressDialog()
                    KeyboardUtils.hideKeyboard(binding.root, requireContext())
                    // hasSaved is true here, so once the documents are handled the host receives
                    // OnRequisitionSaved carrying navigateUp.
                    attemptUpdateRequisitionDocuments(true, navigateUp)
                }
            }
        }
    }

    /**
     * Attemps to update, add and/or delete the requisition documents if any.
     */
    private fun attemptUpdateRequisitionDocuments(hasSaved: Boolean, navigateUp: Boolean) {
        // With no requisition loaded, the document step is skipped and the result event is posted
        // directly.
        viewModel.requisition?.value?.let { requisition ->
            val postRequests = JobRequisitionRequestUtil.saveRequisitionRequests(requireActivity() as BaseAbstractActivity, requisition)

            // The progress dialog is only shown when there is at least one document request to
            // send.
            if (postRequests.size > 0) {
                (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(R.string.loading))

                // zip waits for one emission from every request and merges them into one array.
                // Any failing request goes to the error handler, which posts no result event. The
                // handle is kept so that onDestroy can dispose of it.
                documentRequests = Observable.zip(postRequests) { o: Array<Any?> -> ZipRequestsResponse(o, false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response.manageRequestsResponse(requireActivity() as BaseAbstractActivity)) {
                                // The result event is only posted when manageRequestsResponse
                                // returns true. Otherwise the flow stops without navigating.
                                onPostSaveRequisition(hasSaved, navigateUp)
                            }
                        },
                        { throwable: Throwable ->
                            (requireActivity() as BaseAbstractActivity).handleTechnicalError(throwable)
                            (requireActivity() as BaseAbstractActivity).closeProgressDialog()
                        },
                        BaseAbstractActivity.getDefaultAction(requireActivity() as BaseAbstractActivity)
                    )
            } else {
                onPostSaveRequisition(hasSaved, navigateUp)
            }
        } ?: onPostSaveRequisition(hasSaved, navigateUp)
    }

    /**
     * hasSaved true posts OnRequisitionSaved(navigateUp). hasSaved false always posts
     * OnRequisitionNavigateUp, whatever navigateUp is.
     */
    private fun onPostSaveRequisition(hasSaved: Boolean, navigateUp: Boolean) {
        if (hasSaved) {
            setResultRequisitionSaved(navigateUp)
        } else {
            setResultNavigateUp()
        }
    }

    /**
     * Posts an event asking to navigate up.
     */
    private fun setResultNavigateUp() {
        EventBus.getDefault().post(OnRequisitionNavigateUp())
    }

    /**
     * Posts an event telling that the requisition was saved.
     */
    private fun setResultRequisitionSaved(navigateUp: Boolean) {
        // The receiver decides from navigateUp whether to leave the form after the save.
        EventBus.getDefault().post(OnRequisitionSaved(navigateUp))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicFormSearchValueEvent(event: OnDynamicFormSearchValueEvent) {
        // Erasing takes precedence. A non-erase event with a null valueSelected leaves the manager
        // unchanged, but the keyboard is still hidden.
        if (event.isErase) {
            // manager erased.
            viewModel.onClearManager()
        } else {
            event.valueSelected?.let { selected ->
                // manager selected
                viewModel.onSelectManager(selected)
            }
        }
        KeyboardUtils.hideKeyboard(binding.root, context)
    }

    /** SCANNING **/
    private fun setClickListenerBtnScan() {
        // The end icon of the localization input opens the scanner instead of typing a code.
        binding.requisitionDetailOrEditionTextInputLocalization.setEndIconOnClickListener { onScanEquipmentCodeOrLocalization() }
    }

    private fun onScanEquipmentCodeOrLocalization() {
        // The scanned code comes back through onActivityResult under
        // REQUEST_CODE_SCAN_LOCALIZATION.
        startActivityForResult(
            ScanActivity.getIntent(
                requireContext(),
                getString(R.string.localization_or_equipment)
            ),
            REQUEST_CODE_SCAN_LOCALIZATION
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. A null intent or a missing barcode extra leaves the form
        // untouched.
        if (requestCode == REQUEST_CODE_SCAN_LOCALIZATION && data != null) {
            val barcode: String? = data.getStringExtra(ScanActivity.barcodeObject)
            barcode?.let { handleEquipmentOrLocalizationChanged(it) }
        }
    }

    /**
     * This function should be called when the equipment or the localization selected changed or was scanned.
     * This will fetch the equipment's info using [barcode] as its unique code or localization.
     */
    private fun handleEquipmentOrLocalizationChanged(barcode: String) {
        // The view model takes the new code before both fetches, which read it. A null return from
        // either fetch means no request is observed for it.
        viewModel.onPostScanEquipmentOrLocalization(barcode)
        // LOADING shows the shared progress dialog; ERROR reports and closes it; any other status
        // closes it.
        viewModel.fetchEquipmentInfo()?.observe(viewLifecycleOwner, {
            // handle equipment result
            if (it.status == Resource.Status.ERROR) {
                (requireActivity() as BaseAbstractActivity).handleTechnicalError(it.error)
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            } else if (it.status == Resource.Status.LOADING) {
                (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(R.string.loading))
            } else {
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            }
        })

        // Runs alongside the equipment fetch and drives the same progress dialog with the same
        // status handling. The failure spinner is refilled by initSpinnerFailure's observer, not
        // here.
        viewModel.fetchFailureCodes()?.observe(viewLifecycleOwner, {
            // handle failure codes result.
            if (it.status == Resource.Status.ERROR) {
                (requireActivity() as BaseAbstractActivity).handleTechnicalError(it.error)
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            } else if (it.status == Resource.Status.LOADING) {
                (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(R.string.loading))
            } else {
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            }
        })
    }

    /** Spinners **/
    /**
     *  Handles fetching the requisition classes and setting them on the created spinner.
     *  This spinner is initialized only when creating a requisition.
     */
    private fun initSpinnerType() {
        // Each emission builds a new adapter and listener from the latest list of classes.
        viewModel.requisitionClasses.observe(viewLifecycleOwner) { requisitionClasses ->

            val requisitionClassesObjects = CgdRequisitionClass.toKeyValueObjects(requisitionClasses)

            val spinnerAdapter =
                QlcSpinnerAdapter(requireContext(), android.R.layout.simple_list_item_1, requisitionClassesObjects, getString(R.string.type))
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            val typeSpinner = binding.requisitionDetailOrEditionSpinnerType.dynamicFormSpinner
            val hintTextView = binding.requisitionDetailOrEditionSpinnerType.dynamicFormSpinnerHintTextView

            typeSpinner.adapter = spinnerAdapter
            // Selects the default class. Example: classes [A, B(default)] give index 1, so
            // position 2. With no default, -1 + 1 selects the hint at position 0. Posting defers
            // the selection until the spinner has taken the new adapter.
            if (requisitionClasses.isNotEmpty()) {
                // + 1 because position 0 is the hint
                typeSpinner.post { typeSpinner.setSelection(requisitionClasses.indexOfFirst { requisitionClass -> requisitionClass.isDefault } + 1) }
            }
            // Also fires for the posted setSelection, so the default class reaches the view model
            // without a user tap.
            typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // position 0 is the hint.

                    if (position == 0) {
                        // At position 0 the spinner shows the hint text itself, so the label above
                        // is hidden and the class is cleared.
                        hintTextView.visibility = View.INVISIBLE
                        viewModel.onRequisitionClassSelected(null)
                    } else if (position > 0) {
                        // Spinner positions are shifted by one from the list. Example: position 3
                        // reads requisitionClassesObjects[2].
                        val selectedRequisitionClass = requisitionClassesObjects[position - 1] // -1 because position 0 is the hint.

                        viewModel.onRequisitionClassSelected(selectedRequisitionClass)

                        hintTextView.text = getString(R.string.type)
                        hintTextView.visibility = View.VISIBLE

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    /**
     *  Handles filling the failure codes spinner and selecting the requisition's failure code, if any.
     */
    private fun initSpinnerFailure() {
        // A null value becomes an empty list, so the spinner shows only its hint and keeps no
        // selection logic.
        viewModel.equipmentFailureCodes.observe(viewLifecycleOwner) { equipmentFailureCodes: CgdEquipmentCodeWithFailureCodes? ->

            val failureCodes = equipmentFailureCodes?.failureCodes ?: arrayListOf()
            val failureCodesObjects = CgdFailureCode.toKeyValueObjects(failureCodes)

            val spinnerAdapter =
                QlcSpinnerAdapter(requireContext(), android.R.layout.simple_list_item_1, failureCodesObjects, getString(R.string.failure))
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            val failureSpinner = binding.requisitionDetailOrEditionSpinnerFailure.dynamicFormSpinner
            val hintTextView = binding.requisitionDetailOrEditionSpinnerFailure.dynamicFormSpinnerHintTextView

            failureSpinner.adapter = spinnerAdapter

            if (failureCodes.isNotEmpty()) {
                // find requisitionFailureCode index, set its selection.
                // we add 1 because the position 0 will be the hint.
                val index =
                    failureCodes.indexOfFirst { failureCode -> failureCode.code == viewModel.requisition?.value?.failureCode }
                // With no code matching the requisition's failure code, index is -1 and position
                // 0, the hint, is selected. A newer list of codes may have replaced this adapter
                // before the post runs: the index then belongs to no list shown.
                failureSpinner.post { if (failureSpinner.adapter === spinnerAdapter) failureSpinner.setSelection(index + 1) } // + 1 because position 0 will be the hint

                // Sets the label to match the position about to be selected, before the posted
                // selection runs.
                setUpFailureSpinnerHint(index + 1, hintTextView)
            }

            failureSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Unlike the type spinner, picking the hint does not clear the view model's
                    // failure code; it only hides the label.
                    if (position > 0) {
                        val selectedFailureCode = failureCodesObjects[position - 1]
                        viewModel.onFailureCodeSelected(selectedFailureCode)
                    }

                    setUpFailureSpinnerHint(position, hintTextView)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    /**
     * Position 0 is the hint, so the label is hidden. Any real code shows the "failure" label
     * above the spinner.
     */
    private fun setUpFailureSpinnerHint(position: Int, spinnerHint: TextView) {
        if (position == 0) {
            spinnerHint.visibility = View.INVISIBLE
        } else {
            spinnerHint.visibility = View.VISIBLE
            spinnerHint.text = getString(R.string.failure)
        }
    }

    override fun onDestroyView() {
        // Removing the listener stops the focus change during view teardown from starting an
        // equipment fetch against a view that is going away.
        binding.requisitionDetailOrEditionEditLocalization.onFocusChangeListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any zipped document requests still running, so their callbacks do not reach a
        // destroyed fragment.
        documentRequests?.dispose()
        // Paired with the registration in onCreate. After this the fragment gets no more save,
        // exit or manager events.
        EventBus.getDefault().unregister(this)
    }
}
