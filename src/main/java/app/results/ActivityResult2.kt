/*
 * Models an activity result as either a cancel marker or a result code with optional Intent data.
 */
package app.results

import android.content.Intent

sealed class ActivityResult {

    object ActivityResultCanceled : ActivityResult()

    data class Data(val resultCode: Int, val data: Intent?) : ActivityResult()
}
