/*
 * Represents an activity outcome: nothing, or a result code with an optional Intent.
 */
package co.`milavia`.bricks.rx

import android.content.Intent

sealed class ActivityResult {
    object None : ActivityResult()
    data class Data(val resultCode: Int, val data: Intent?) : ActivityResult()
}
