/*
 * Declares how a profile settings screen talks to its controller: the view and its lifecycle are
 * handed over together, edit results for phone, email and privacy flow back in, and requests go
 * out through a nullable callback.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import android.os.Parcelable
import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import mobi.garlavel.rest.content.User

interface ProfileSettingsController {
    fun onViewCreated(view: ProfileSettingsView, lifecycle: Lifecycle)
    /**
     * The wrapped phone value may itself be null.
     */
    fun phoneChanged(result: ContractResult<String?>)
    fun emailChanged(result: ContractResult<String?>)
    fun privacyChanged(result: ContractResult<PrivacySettingsContract.Data>)
    /**
     * Nullable, so it may be unset.
     */
    var callback: Callback?

    interface Callback {
        fun onCountryChosen()
        fun changePrivacySettings(user: User)
        fun changePhone(phone: String?)
        fun changeEmail(email: String?)
        // The result must be Parcelable.
        fun setResult(result: Parcelable)
        fun launchNotificationsFilter()
        fun launchActivityFilter()
    }
}
