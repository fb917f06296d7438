/*
 * Turns a DataDeletionStore.State into a DeletionRequestView.Model, deriving each field from the
 * logged-in flag, the no-auth request flag and email validity. The four title and description
 * strings are wrapped in lazyNone, while the email error string is fetched from resourcesProvider
 * on every call.
 */
package ui.datadeletion

import account.deletion2.DeletionRequestView
import app.datadeletion2.DataDeletionStore
import xd.lazyNone
import mobi.garlavel.core.resources.ResourcesProvider
import com.americasbestpics.R
import mobi.garlavel.view.MultifunctionalEditText

class DataDeletionViewStateMapper(
    private val resourcesProvider: ResourcesProvider
) : (DataDeletionStore.State) -> DeletionRequestView.Model {
    private val description by lazyNone { resourcesProvider.getString(R.string.request_data_deletion_description_authorized) }

    private val descriptionWithoutAuth by lazyNone {
        resourcesProvider.getString(R.string.request_data_deletion_description_without_auth)
    }

    private val title by lazyNone { resourcesProvider.getString(R.string.request_data_deletion_title) }

    private val titleWithoutAuth by lazyNone { resourcesProvider.getString(R.string.request_data_deletion_title_without_auth) }

    // map from state to vm
    override fun invoke(state: DataDeletionStore.State): DeletionRequestView.Model {
        // Argument order must match the Model constructor: title, description, idle, interactive,
        // email error, email visibility, field state.
        return DeletionRequestView.Model(
            getTitleFor(state),
            getDescriptionFor(state),
            isIdle(state),
            isInteractive(state),
            getEmailError(state),
            isEmailVisible(state),
            getEmailFieldState(state)
        )
    }

    /**
     * An invalid email yields the error text even when the field is empty, though
     * getEmailFieldState then still returns MESSAGE.
     */
    private fun getEmailError(state: DataDeletionStore.State) = if (!state.isEmailValid) {
        resourcesProvider.getString(R.string.sign_up_email_format_error)
    } else {
        ""
    }

    private fun getEmailFieldState(state: DataDeletionStore.State) = when {
        // Example: isEmailValid false with email "a@" gives ERROR, while the same flag with a null
        // or empty email gives MESSAGE.
        !state.isEmailValid && !state.email.isNullOrEmpty() -> MultifunctionalEditText.State.ERROR
        else -> MultifunctionalEditText.State.MESSAGE
    }

    private fun isEmailVisible(state: DataDeletionStore.State) = !state.isUserLoggedIn

    /**
     * The title follows isDdrRequestWithoutAuth, but the description follows isUserLoggedIn, so
     * the two can pick different variants.
     */
    private fun getTitleFor(state: DataDeletionStore.State) =
        if (state.isDdrRequestWithoutAuth) titleWithoutAuth else title

    private fun getDescriptionFor(state: DataDeletionStore.State) =
        if (state.isUserLoggedIn) description else descriptionWithoutAuth

    /**
     * Idle only when the user is logged out and no no-auth request is set.
     */
    private fun isIdle(state: DataDeletionStore.State) = !state.isUserLoggedIn && !state.isDdrRequestWithoutAuth

    private fun isInteractive(state: DataDeletionStore.State) = state.isUserLoggedIn || state.isEmailValid
}
