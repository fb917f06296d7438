/*
 * Accepts an activity result only when it carries data and its result code is RESULT_OK.
 */
package mobi.garlavel.studio.v2.categories

import android.app.Activity
import co.`milavia`.bricks.rx.ActivityResult

internal object ActivityResultOkPredicate : (ActivityResult) -> Boolean {
    override fun invoke(result: ActivityResult) =
        result is ActivityResult.Data && result.resultCode == Activity.RESULT_OK
}
