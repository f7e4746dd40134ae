// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.rx

import android.widget.Toast
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import retrofit2.adapter.rxjava2.Result

/** The answers of requests sent together (Observable.zip), each a retrofit Result. */
class ZipRequestsResponse(private val responses: Array<Any?>, private val showSuccessMessage: Boolean) {
    /** True when every request succeeded; the first failure goes to the activity's error handling. */
    fun manageRequestsResponse(activity: BaseAbstractActivity): Boolean {
        for (result in responses.filterIsInstance<Result<*>>()) {
            if (result.isError) {
                activity.handleTechnicalError(result.error())
                return false
            }
            if (result.response()?.isSuccessful != true) {
                activity.handleError(result.response())
                return false
            }
        }
        if (showSuccessMessage) {
            Toast.makeText(activity, R.string.qlc_saved, Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
