/*
 * Opens EditEmailActivity with the given email string as an extra. It maps RESULT_OK to Success
 * with the changed_email extra and any other result code to Cancelled.
 */
package mobi.garlavel.profile.settings.mvi.utils.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobi.garlavel.profile.settings.common.editemail.EditEmailActivity
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult.Success

class EditEmailContract : ActivityResultContract<String?, ContractResult<String?>>() {

    override fun createIntent(
            context: Context,
            input: String?
    ): Intent =
            Intent(context, EditEmailActivity::class.java)
                    .apply {
                        // A null input is still put under this key, so the activity receives the
                        // key with a null value.
                        putExtra("mobi.garlavel.profile.EmailActionActivity.EMAIL_RESET_PASSWORD_EXTRA", input)
                    }

    override fun parseResult(
            resultCode: Int, intent: Intent?
    ): ContractResult<String?> = when (resultCode) {
        Activity.RESULT_OK -> Success(intent?.getStringExtra(CHANGED_EMAIL))
        else -> ContractResult.Cancelled
    }

    companion object {
        /**
         * parseResult reads the new email from this key on the result intent; a missing key gives
         * Success(null).
         */
        const val CHANGED_EMAIL = "changed_email"
    }
}
