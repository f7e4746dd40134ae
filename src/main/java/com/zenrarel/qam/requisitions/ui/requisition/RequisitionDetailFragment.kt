/*
 * Shows a requisition summary. A view model keyed by the internal number and equipment code
 * arguments supplies the requisition LiveData. Each emission rebuilds the dynamic information rows
 * and makes sure an EditAndCreateFragment sits in the fragment_edit container. The binding exists
 * only from onCreateView until onDestroyView clears it.
 */
package com.zenrarel.qam.requisitions.ui.requisition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.zenrarel.qam.requisitions.R
import com.zenrarel.qam.requisitions.databinding.FragmentSummaryBinding
import com.zenrarel.qam.requisitions.ui.EditAndCreateFragment
import com.zenrarel.qualiacmodule.utils.DynamicInformationUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val equipment_code_args_id = "equipment_code"
const val internal_number_args_id = "internal_number"

@AndroidEntryPoint
class RequisitionDetailFragment : Hilt_RequisitionDetailFragment() {
    private var _binding: FragmentSummaryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var requisitionViewModelFactory: RequisitionViewModelFactory

    /**
     * Built lazily on first access and scoped to this fragment; missing arguments fall back to 0
     * and an empty equipment code.
     */
    private val viewModel: RequisitionViewModel by viewModels {
        RequisitionViewModel.provideFactory(
            requisitionViewModelFactory,
            internalNumber = arguments?.getInt(internal_number_args_id) ?: 0,
            equipmentCode = arguments?.getString(equipment_code_args_id) ?: ""
        )
    }


    companion object {
        const val FRAGMENT_EDIT_TAG = "FRAGMENT_CREATE_TAG"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSummaryBinding.inflate(inflater, container, false)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. If
        // requisition is null, no observer is added and only the inflated layout is shown.
        viewModel.requisition?.observe(viewLifecycleOwner) { requisition ->

            val availableDynamicInformation = requisition?.getDynamicInformations(requireContext()) ?: arrayListOf()
            var numberPerRow = 1

            binding.root.findViewById<LinearLayout>(R.id.requisition_informations).apply {
                // Cleared first so each emission replaces the rows instead of stacking another
                // layout under the old one.
                removeAllViews()
                addView(DynamicInformationUtil.getDynamicInformationLayout(requireActivity(), layoutInflater, container!!, availableDynamicInformation, numberPerRow, *intArrayOf(availableDynamicInformation.size)))
            }

            // Looks up the child by tag, so a later emission re-commits the existing instance with
            // replace instead of building a new one.
            childFragmentManager.apply {
                (findFragmentByTag(FRAGMENT_EDIT_TAG) as EditAndCreateFragment?)?.apply {
                    beginTransaction().replace(R.id.fragment_edit, this, FRAGMENT_EDIT_TAG).commit()
                } ?: run {
                    beginTransaction().add(
                        R.id.fragment_edit,
                        EditAndCreateFragment.getInstance(
                            arguments?.getInt(internal_number_args_id) ?: 0,
                            arguments?.getString(equipment_code_args_id)
                        ),
                        FRAGMENT_EDIT_TAG
                    ).commit()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
