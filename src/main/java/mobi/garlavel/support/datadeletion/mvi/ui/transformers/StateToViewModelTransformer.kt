/*
 * Builds the view model for the data-deletion screen from store state, one call per rendered
 * state. The title and description strings come from fastLazy-delegated properties, while the
 * email error text is fetched from ResourcesProvider on every call. The title is chosen by
 * isDdrRequestWithoutAuth but the description by isUserLoggedIn, so a logged-out user who has not
 * chosen the no-auth path sees the authorized title with the no-auth description.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.support.datadeletion.mvi.domain.store.DataDeletionStore
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.MultifunctionalEditText

class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (DataDeletionStore.State) -> CreateDataDeletionView.Model {

    /**
     * Title and description texts, read through fastLazy rather than in the constructor, are
     * reused for every later state.
     */
    private val cachedTitle: String by fastLazy { resourcesProvider.getString(R.string.request_data_deletion_title) }
    private val cachedTitleWithoutAuth: String by fastLazy { resourcesProvider.getString(R.string.request_data_deletion_title_without_auth) }
    private val cachedDescription: String by fastLazy { resourcesProvider.getString(R.string.request_data_deletion_description_authorized) }
    private val cachedDescriptionWithoutAuth: String by fastLazy { resourcesProvider.getString(R.string.request_data_deletion_description_without_auth) }

    override fun invoke(state: DataDeletionStore.State): CreateDataDeletionView.Model {
        return CreateDataDeletionView.Model(
            deletionRequestTitle = selectTitle(state),
            deletionRequestDesc = selectDescription(state),
            isButtonCreateRequestEnable = isCreateRequestEnabled(state),
            deletionRequestWithAuthVisibility = isDeletionRequestWithAuthVisible(state),
            emailError = if (state.isEmailValid) "" else resourcesProvider.getString(R.string.sign_up_email_format_error),
            isEmailVisible = !state.isUserLoggedIn,
            multifunctionalEditTextState = if (!state.isEmailValid &&
                state.email?.isNotEmpty() == true
            ) MultifunctionalEditText.State.ERROR else
                MultifunctionalEditText.State.MESSAGE
        )
    }

    private fun isDeletionRequestWithAuthVisible(state: DataDeletionStore.State): Boolean {
        // The with-auth option is visible only to logged-out users who have not yet switched to
        // the no-auth request.
        return !state.isUserLoggedIn && !state.isDdrRequestWithoutAuth
    }

    private fun getTitleWithoutAuth(): String {
        return cachedTitleWithoutAuth
    }

    private fun getTitle(): String {
        return cachedTitle
    }

    private fun getDescriptionWithoutAuth(): String {
        return cachedDescriptionWithoutAuth
    }

    private fun getDescription(): String {
        return cachedDescription
    }

    private fun isCreateRequestEnabled(state: DataDeletionStore.State): Boolean {
        // A logged-in user can always submit, whatever the email state; a logged-out user needs a
        // valid email.
        return state.isUserLoggedIn || state.isEmailValid
    }

    private fun selectTitle(state: DataDeletionStore.State): String {
        return if (state.isDdrRequestWithoutAuth) getTitleWithoutAuth() else getTitle()
    }

    private fun selectDescription(state: DataDeletionStore.State): String {
        return if (!state.isUserLoggedIn) getDescriptionWithoutAuth() else getDescription()
    }
}
