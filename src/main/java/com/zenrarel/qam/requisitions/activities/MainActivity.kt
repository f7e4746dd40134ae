/*
 * Hosts the requisitions screen, builds its view model through a Hilt-injected factory, and sends
 * failed network results to the base class's error handlers. The extras set by InitActivity, a
 * requisition internal number or an equipment code, are read when the view model is first created.
 * Results come from two LiveData streams and from upload callbacks received as a requisition
 * creation listener. In every case loading states are ignored, unsuccessful responses go to
 * handleError and errors carrying a throwable go to handleTechnicalError.
 */
package com.zenrarel.qam.requisitions.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.zenrarel.qam.requisitions.RequisitionsConstants.API_KEY
import com.zenrarel.qam.requisitions.databinding.ActivityMainBinding
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModel
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsViewModelFactory
import com.zenrarel.qam.requisitions.utils.JobRequisitionRequestUtil
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import com.zenrarel.qualiacmodule.model.QlcNavigationAction
import com.zenrarel.qualiacmodule.pojo.foundations.DocumentsReferencingPostResponse
import com.zenrarel.qualiacmodule.utils.network.Resource

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), JobRequisitionRequestUtil.OnRequisitionCreationRequestListener {
	/**
	 * Assigned only in getLayoutView, so reading it before that call throws.
	 */
	private lateinit var binding: ActivityMainBinding

	@Inject
	lateinit var requisitionsViewModelFactory: RequisitionsViewModelFactory
	/**
	 * The delegate reads the extras only on first access. A missing extra gives null, and the view
	 * model keeps the arguments it was built with for as long as it lives.
	 */
	private val requisitionsViewModel: RequisitionsViewModel by viewModels {
		RequisitionsViewModel.provideFactory(
			requisitionsViewModelFactory,
			intent.extras?.getString(KEY_EXTRA_URI_REQUISITION_INTERNAL_NUMBER, null),
			intent.extras?.getString(KEY_EXTRA_URI_EQUIPMENT_CODE, null)
		)
	}


	override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
		Timber.e(e, e.toString())
	}

	override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
		Timber.e(e, e.toString())
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Observers are tied to this activity's lifecycle, so they stop receiving updates once it
		// is destroyed.
		subscribeUI()
	}

	override fun getLayoutView(): View {
		binding = ActivityMainBinding.inflate(layoutInflater)

		return binding.root
	}

	/**
	 * A new empty list is returned on every read, so this screen adds no navigation actions and
	 * any change to the list is lost.
	 */
	override val qlcNavigationActions: MutableList<QlcNavigationAction>
		get() = ArrayList()



	override fun onNavigationActionSelected(actionId: Int) {
		//No action
	}

	private fun subscribeUI() {
		requisitionsViewModel.defaultInformation.observe(this) { res ->
			if(
				res.status != Resource.Status.LOADING
			) {
				// A success whose response is not successful is still a server failure. A success
				// with a null response, or a successful one, needs nothing here.
				if (res.status == Resource.Status.SUCCESS && res.response != null) {
					if (!res.response.isSuccessful) {
						handleError(res.response)
					}
				} else if (res.status == Resource.Status.ERROR) {
					handleTechnicalError(res.error)
				}
			}
		}

		requisitionsViewModel.remoteRequisitions.observe(this) { res ->
			if(
				res.status != Resource.Status.LOADING
			) {
				if (res.status == Resource.Status.SUCCESS && res.response != null) {
					if(!res.response.isSuccessful) {
						handleError(res.response)
					}
				} else if (res.status == Resource.Status.ERROR) {
					handleTechnicalError(res.error)
				}
			}
		}
	}

	override fun onPostUploadRequisitionDocument(result: Result<DocumentsReferencingPostResponse>?) {
		// A null result is ignored entirely.
		if(result != null) {
			if (!result.isError) {
				// A null response counts as unsuccessful too, so handleError can receive null
				// here.
				if (!(result.response()?.isSuccessful == true)) {
					handleError(result.response())
				}
			} else {
				handleTechnicalError(result.error())
			}
		}
	}


	override fun getAboutIntent(): Intent = AboutActivity.newInstance(this)
	override fun getSettingsIntent(): Intent = SettingsActivity.getIntent(this)


	override fun getApplicationApiKey() = API_KEY
	override fun getBuildType() = "release"

	companion object {
		/*
		 * Extras
		 */
		private const val KEY_EXTRA_URI_REQUISITION_INTERNAL_NUMBER: String = "KEY_EXTRA_URI_REQUISITION_INTERNAL_NUMBER"
		private const val KEY_EXTRA_URI_EQUIPMENT_CODE: String = "KEY_EXTRA_URI_EQUIPMENT_CODE"

		/*
		 * Intents
		 */

		fun getInstance(context: Context) = Intent(context, MainActivity::class.java)

		/**
		 * Each builder sets only one extra, so the view model gets either a requisition number or
		 * an equipment code from these intents, never both.
		 */
		fun getRequisitionDetailInstance(context: Context, requisitionInternalNumber : String?) = Intent(context, MainActivity::class.java).apply {
			putExtra(KEY_EXTRA_URI_REQUISITION_INTERNAL_NUMBER, requisitionInternalNumber)
		}


		/**
		 * With a null equipment code the extra holds null, and getString then gives null. The view
		 * model therefore receives the same arguments as from getInstance.
		 */
		fun getCreateRequisitionInstance(context: Context, equipmentCode : String?) = Intent(context, MainActivity::class.java).apply {
			putExtra(KEY_EXTRA_URI_EQUIPMENT_CODE, equipmentCode)
		}
	}
}
