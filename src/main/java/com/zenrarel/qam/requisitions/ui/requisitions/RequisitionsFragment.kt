/*
 * Shows the requisitions list held by an activity-scoped RequisitionsViewModel and refetches it
 * when a create or edit screen posts a result. It navigates to a requisition's detail or to the
 * creation screen. When its view is created, it acts once on a link pending in the view model: an
 * equipment code opens creation for that equipment, and a requisition internal number opens that
 * requisition once its data arrives. Both navigation helpers clear linkPending before navigating,
 * so a recreated view does not repeat the link.
 */
package com.zenrarel.qam.requisitions.ui.requisitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.databinding.FragmentRequisitionsBinding
import com.zenrarel.qam.requisitions.databinding.ItemRequisitionBinding
import com.zenrarel.qam.requisitions.ui.createrequisition.CreateRequisitionFragmentArgs
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The requisitions, newest first, from which one is opened or a new one created; it also opens what
 * MainActivity's launch asked for.
 */
@AndroidEntryPoint
class RequisitionsFragment : Hilt_RequisitionsFragment() {

    /**
     * Set during onAttach by the injector, before the lazy viewModel below can first be read in
     * onCreate.
     */
    @Inject
    lateinit var requisitionsViewModelFactory: RequisitionsViewModelFactory

    private var _binding: FragmentRequisitionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /** MainActivity's instance, which it creates from its launch intent. */
    private val viewModel: RequisitionsViewModel by activityViewModels {
        // The factory runs only when the activity's store has no RequisitionsViewModel yet; an
        // instance built here with two nulls starts with linkPending false.
        RequisitionsViewModel.provideFactory(requisitionsViewModelFactory, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners are registered in onCreate rather than with the view, so results posted while
        // this fragment is on the back stack are still delivered when it returns.
        super.onCreate(savedInstanceState)
        // A requisition created, saved or cancelled: the list is fetched again.
        setFragmentResultListener(RequisitionsConstants.REQUEST_KEY_CREATE_REQUISITION) { _, _ -> viewModel.refreshRequisitions() }
        setFragmentResultListener(RequisitionsConstants.REQUEST_KEY_EDIT_REQUISITION) { _, _ -> viewModel.refreshRequisitions() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container here; the fragment manager adds the returned root itself.
        _binding = FragmentRequisitionsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions update only while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolMain)

        // A new adapter for each view; tapping a row calls openRequisition with that row's item.
        val adapter = RequisitionsAdapter { openRequisition(it) }
        binding.fragmentRequisitionsRecycler.adapter = adapter
        binding.fragmentRequisitionsRecycler.setEmptyView(binding.fragmentRequisitionsEmpty.viewStub?.inflate())
        // The floating button opens a blank creation: no equipment and no document picker.
        binding.fragmentRequisitionBottomAppBarFab.setOnClickListener { openCreation(null) }
        // The creation that opens the document picker first.
        binding.fragmentRequisitionsBottomAppBar.setOnMenuItemClickListener {
            // Every menu item opens creation; addFromDocument is true only for
            // requisitions_bar_create_from_document. Returning true marks the click as consumed.
            openCreation(null, addFromDocument = it.itemId == R.id.requisitions_bar_create_from_document)
            true
        }

        viewModel.remoteRequisitions.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { adapter.submitList(it) }
        }
        // Trace with both values given: openCreation runs first and clears linkPending. The
        // observer below is still registered, but its own check then fails, so creation wins and
        // the requisition is not opened.
        if (viewModel.linkPending) {
            viewModel.linkedEquipmentCode?.let { openCreation(it) }
            viewModel.linkedRequisition?.observe(viewLifecycleOwner) { resource ->
                resource.data?.let { if (viewModel.linkPending) openRequisition(it) }
            }
        }
        return binding.root
    }

    private fun openRequisition(requisition: CgdRequisition) {
        // Cleared before navigating so that the link observers do not navigate again when the view
        // is recreated on return.
        viewModel.linkPending = false
        findNavController().navigate(
            R.id.action_requisitions_to_requisition,
            RequisitionFragmentArgs.Builder(requisition.id, requisition.equipment, requisition.getDocumentDataIdentifier())
                .build().toBundle()
        )
    }

    private fun openCreation(equipmentCode: String?, addFromDocument: Boolean = false) {
        // Same reason as in openRequisition: any explicit navigation consumes a pending link.
        viewModel.linkPending = false
        findNavController().navigate(
            R.id.action_requisitions_to_create_requisition,
            CreateRequisitionFragmentArgs.Builder(equipmentCode, addFromDocument).build().toBundle()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment itself may live on in the back stack.
        _binding = null
    }

    /**
     * Rows are matched by id, so an edited requisition is updated in place; equality of the whole
     * item decides whether it is rebound.
     */
    private class RequisitionsAdapter(private val onClick: (CgdRequisition) -> Unit) :
        ListAdapter<CgdRequisition, RequisitionsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<CgdRequisition>() {
            override fun areItemsTheSame(oldItem: CgdRequisition, newItem: CgdRequisition) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CgdRequisition, newItem: CgdRequisition) = oldItem == newItem
        }) {

        class ViewHolder(val binding: ItemRequisitionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemRequisitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val requisition = getItem(position)
            holder.binding.apply {
                requisitionTitle.text = requisition.title
                requisitionReference.text = requisition.getReference()
                requisitionStatus.text = requisition.stepGroupDescription
                requisitionCreationDate.text = requisition.requisitionDate
                requisitionMainResource.text = requisition.printAssignment()
                // Set on every bind so that a recycled row reports the item it now shows, not the
                // one it showed before.
                root.setOnClickListener { onClick(requisition) }
            }
        }
    }
}
