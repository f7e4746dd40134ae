/*
 * Runs the editing screen for one requisition. It builds its view model from the navigation
 * arguments, sets up a toolbar, and passes the same arguments to the destinations of a nested
 * bottom-navigation graph. The back button, the toolbar up arrow and the save item do not act
 * directly; they post EventBus events. The outcome comes back through the subscriber methods,
 * `OnRequisitionSaved` and `OnRequisitionNavigateUp`. Registration with EventBus lasts from
 * onCreate to onDestroy, so it follows the fragment's lifetime rather than its view's. Deleting
 * the requisition, or saving it and leaving, sets a result under `REQUEST_KEY_EDIT_REQUISITION`
 * and then pops the back stack.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qam.requisitions.databinding.FragmentRequisitionBinding
import com.zenrarel.qam.requisitions.ui.AttemptExitRequisitionEdition
import com.zenrarel.qam.requisitions.ui.AttemptSaveRequisitionEvent
import com.zenrarel.qualiacmodule.DeepLinkUtils
import com.zenrarel.qualiacmodule.ZenrarelPackagesUtils
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.utils.IntentUtils
import com.zenrarel.qualiacmodule.utils.network.Resource
import com.zenrarel.qualiacmodule.utils.ui.QlcSnackBarUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RequisitionFragment : Hilt_RequisitionFragment() {

    @Inject
    lateinit var requisitionViewModelFactory: RequisitionViewModelFactory

    private var _binding: FragmentRequisitionBinding? = null
    /**
     * Throws if read before onCreateView assigns `_binding` or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val args: RequisitionFragmentArgs by navArgs()
    /**
     * The factory lambda runs only on the first access to `viewModel`, which happens in
     * onCreateView, so `args` is readable by then.
     */
    private val viewModel: RequisitionViewModel by viewModels {
        RequisitionViewModel.provideFactory(
            requisitionViewModelFactory,
            args.internalNumber,
            args.equipmentCode
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Passing `this` as the lifecycle owner ties the callback to the fragment. Because it is
        // created enabled, it takes every back press while the fragment is started. It only posts
        // an exit attempt, so whichever subscriber receives it decides whether to leave.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(AttemptExitRequisitionEdition())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRequisitionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        binding.toolFragmentRequisition.setNavigationOnClickListener {
            EventBus.getDefault().post(AttemptExitRequisitionEdition())
        }

        // Handled items return true, and unknown ids return false so other handlers can still act.
        binding.toolFragmentRequisition.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.requisition_detail_save -> {
                    EventBus.getDefault().post(AttemptSaveRequisitionEvent())
                    true
                }
                R.id.requisition_detail_cancel -> {
                    cancelRequisition()
                    true
                }
                R.id.requisition_detail_equipment_detail -> {
                    // When no requisition is loaded, nothing opens, but the click still counts as
                    // handled.
                    viewModel.requisition?.value?.let { requisition ->
                        val deeplinkIntent = IntentUtils.getActionViewIntentWithUrl(DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Fleets.scheme + "://?equipmentCode=${requisition.equipment}")
                        // For equipment "E12" the intent URL is the Fleets scheme followed by
                        // "://?equipmentCode=E12". If no installed app resolves it, the store page
                        // for the Fleets package opens instead.
                        if (IntentUtils.isIntentResolvable(
                                deeplinkIntent,
                                requireContext().packageManager
                            )
                        ) {
                            startActivity(deeplinkIntent)
                        } else {
                            startActivity(
                                IntentUtils.getPlayStoreIntent(
                                    ZenrarelPackagesUtils.ZenrarelPackagesConstants.Fleets.pckge
                                )
                            )
                        }
                    }
                    true
                }
                else -> false
            }
        }

        // The cast throws if the `nav_host_container` view does not hold a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The graph is inflated with the outer controller's inflater and given default-valued
        // arguments before any use. That way the nested destinations receive the requisition keys
        // without any explicit argument bundle.
        val navGraph = findNavController().navInflater.inflate(R.navigation.requisition_detail_bottom_navigation_graph)
        // Pass the requisition arguments to the bottom navigation destinations
        val internalNumberArg = NavArgument.Builder().setDefaultValue(args.internalNumber).setType(
            NavType.IntType)
            .build()
        val equipmentCodeArg = NavArgument.Builder().setDefaultValue(args.equipmentCode).setType(
            NavType.StringType).build()
        val documentDataIdentifierArg = NavArgument.Builder().setDefaultValue(args.documentDataIdentifier).setType(
            NavType.StringType).build()
        // `findNode` yields null for a destination missing from the graph, and the safe call then
        // skips it. The information tab gets the internal number and equipment code, and the
        // documents tab also gets the document data identifier.
        navGraph.findNode(R.id.requisition_detail_information)?.addArgument(internal_number_args_id, internalNumberArg)
        navGraph.findNode(R.id.requisition_detail_information)?.addArgument(equipment_code_args_id, equipmentCodeArg)
        navGraph.findNode(R.id.requisition_detail_documents)?.addArgument(requisition_documents_internal_number_args_id, internalNumberArg)
        navGraph.findNode(R.id.requisition_detail_documents)?.addArgument(requisition_documents_equipment_code_args_id, equipmentCodeArg)
        navGraph.findNode(R.id.requisition_detail_documents)?.addArgument(requisition_documents_data_identifier_args_id, documentDataIdentifierArg)
        // Assigning the graph only after all arguments are added means the start destination
        // already sees them when it is created.
        navHostFragment.navController.graph = navGraph
        binding.fragmentRequisitionBottomNavigationView.setupWithNavController(navHostFragment.navController)

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        subscribeUI()

        return binding.root
    }

    private fun cancelRequisition() {
        viewModel.requisition?.value?.let {
            // Each tap on cancel calls `deleteRequisition` again and adds a new observer to the
            // LiveData it returns.
            viewModel.deleteRequisition(it).observe(viewLifecycleOwner) { resource ->
        when (resource.status) {
                    // A single error can report both a technical error and a response error, and
                    // the progress dialog closes after both are handled.
                    Resource.Status.ERROR -> {
                        resource.error?.let {
                            (requireActivity() as BaseAbstractActivity).handleTechnicalError(it)
                        }
                        resource.response?.let {
                            (requireActivity() as BaseAbstractActivity).handleError(it)
                        }
                        (requireActivity() as BaseAbstractActivity).closeProgressDialog()
                    }
                    Resource.Status.LOADING -> {
                        (requireActivity() as BaseAbstractActivity).showProgressDialog(null, null)
                    }
                    // The dialog closes before the result is set and the fragment is popped.
                    Resource.Status.SUCCESS -> {
                        (requireActivity() as BaseAbstractActivity).closeProgressDialog()
                        handleRequisitionCancelled()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleRequisitionCancelled() {
        // The bundle carries the deletion outcome to whichever fragment listens on this request
        // key.
        setFragmentResult(
            RequisitionsConstants.REQUEST_KEY_EDIT_REQUISITION,
            RequisitionsConstants.deleteRequisitionResultBundle
        )
        findNavController().popBackStack()
    }

    private fun subscribeUI() {
        // Null emissions are ignored, so `onRequisitionRetrieved` only sees a loaded requisition.
        viewModel.requisition?.observe(viewLifecycleOwner) {
            it?.let { requisition ->
            viewModel.onRequisitionRetrieved(requisition)
            }
        }

        // A null LiveData means nothing is observed. A null resource falls to the last branch and
        // closes the dialog. Both fetches share one progress dialog, so the first one to finish
        // closes it while the other may still be loading.
        viewModel.fetchEquipmentInfo()?.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Resource.Status.ERROR) {
                (requireActivity() as BaseAbstractActivity).handleTechnicalError(resource.error)
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            } else if (resource?.status == Resource.Status.LOADING) {
                (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(
                    R.string.loading))
            } else {
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            }
        }

        viewModel.fetchFailureCodes()?.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == Resource.Status.ERROR) {
                (requireActivity() as BaseAbstractActivity).handleTechnicalError(resource.error)
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            } else if (resource?.status == Resource.Status.LOADING) {
                (requireActivity() as BaseAbstractActivity).showProgressDialogWithoutTitle(getString(
                    R.string.loading))
            } else {
                (requireActivity() as BaseAbstractActivity).closeProgressDialog()
            }
        }

        // The empty observer only keeps `managers` active for this view's lifetime.
        viewModel.managers.observe(viewLifecycleOwner) { }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which navigation calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequisitionNavigateUp(event: OnRequisitionNavigateUp) {
        findNavController().navigateUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequisitionSaved(event: OnRequisitionSaved) {
        // When `navigateUp` is true, the result is reported and the screen is left. When false,
        // the screen stays open and only a confirmation appears.
        if (event.navigateUp) {
            handleRequisitionSavedNavigateUp()
        } else {
            handleRequisitionSaved()
        }
    }

    private fun handleRequisitionSavedNavigateUp() {
        // This is the same request key as deletion, but with the edit bundle, so the listener can
        // tell a save from a delete.
        setFragmentResult(
            RequisitionsConstants.REQUEST_KEY_EDIT_REQUISITION,
            RequisitionsConstants.editRequisitionResultBundle
        )
        findNavController().popBackStack()
    }

    private fun handleRequisitionSaved() {
        // Reads `binding`, so it relies on the view still existing when the event arrives.
        QlcSnackBarUtils
            .getQlcSnackBar(requireContext(), binding.root, getString(R.string.result_requisition_modified), QlcSnackBarUtils.QlcSnackBarType.NORMAL)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references that the fragment would otherwise hold after
        // its view is gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the subscribers stop receiving events only once
        // the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
