/*
 * Opens the privacy settings screen for a User. When that screen finishes with RESULT_OK and a
 * result intent, it reads a User back from the intent and reduces it to the two privacy fields in
 * Data; every other outcome is Cancelled.
 */
package mobi.garlavel.profile.settings.mvi.utils.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobi.garlavel.app.Navigator
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult.Success
import mobi.garlavel.rest.content.User

class PrivacySettingsContract :
        ActivityResultContract<User, ContractResult<PrivacySettingsContract.Data>>() {

    override fun createIntent(
            context: Context,
            input: User
    ): Intent = Navigator.navigateToPrivacySettings(context, input)

    override fun parseResult(
            resultCode: Int,
            intent: Intent?
    ): ContractResult<Data> = when (resultCode == Activity.RESULT_OK) {
        true -> {
            when (intent) {
                // RESULT_OK without an intent counts as Cancelled, not Success.
                null -> ContractResult.Cancelled
                else -> Success(extractData(intent))
            }
        }
        else -> ContractResult.Cancelled
    }

    /**
     * The !! throws if the intent has no USER_PRIVACY_EXTRA parcelable, so a RESULT_OK intent
     * without it fails rather than cancelling.
     */
    private fun extractData(
            intent: Intent
    ): Data = intent.getParcelableExtra<User>("USER_PRIVACY_EXTRA")!!
            .run {
                Data(is_private, messaging_privacy_status)
            }

    /**
     * Only the privacy flag and the messaging status string come back to the caller; the rest of
     * the returned User is dropped.
     */
    data class Data(
            val isPrivate: Boolean,
            val messagingPrivacyStatus: String
    )
}
