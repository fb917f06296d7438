/*
 * Defines the loading screen's view contract: an empty Model because nothing on screen varies, one
 * back-click event and a Command type with no cases.
 */
package mobi.garlavel.boost.ui.loading.view

import com.arkivanov.mvikotlin.core.view.MviView

interface LoadingPremiumProfileView : MviView<LoadingPremiumProfileView.Model, LoadingPremiumProfileView.UiEvents> {
    object Model

    sealed class UiEvents {
        object BackClicked : UiEvents()
    }

    sealed class Command
}
