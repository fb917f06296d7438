/*
 * Opens either the phone settings screen or the registration screen, depending on whether a
 * current phone string is given, and turns the returned activity result into a ContractResult that
 * carries the changed phone extra.
 */
package mobi.garlavel.profile.settings.mvi.utils.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mobi.garlavel.app.Navigator
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult.Success

class ChangePhoneContract :
        ActivityResultContract<String?, ContractResult<String?>>() {

    override fun createIntent(
            context: Context,
            input: String?
    ): Intent = when {
        // A null or empty input goes to the registration intent; the !! throws if either navigator
        // returns null instead of passing a null intent on.
        !input.isNullOrEmpty() -> Navigator.navigateToPhoneSettings(context)!!
        else -> MessengerNavigator.getRegistrationIntent(context)!!
    }

    override fun parseResult(
            resultCode: Int,
            intent: Intent?
    ): ContractResult<String?> = when (resultCode) {
        // Only RESULT_OK yields Success, and its value is still null when the intent or its
        // "changed_phone" extra is absent.
        Activity.RESULT_OK -> Success(
                intent?.getStringExtra("changed_phone"))
        else -> ContractResult.Cancelled
    }
}
