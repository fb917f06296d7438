/*
 * Immutable dialog state. The defaults start on the gender screen with nothing loading.
 */
package mobi.garlavel.dialog.user.data

data class ViewState(
        val isLoading: Boolean = false,
        val showGenderScreen: Boolean = true,
        val showAgeScreen: Boolean = false,
        val isSuccess: Boolean = false
)
