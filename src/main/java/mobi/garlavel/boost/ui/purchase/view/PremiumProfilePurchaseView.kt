/*
 * Declares the paywall's MVI view contract. It renders a Model, which the purchase transformer
 * builds, and emits UiEvents for back, purchase and plan selection. Command has no subclasses
 * here.
 */
package mobi.garlavel.boost.ui.purchase.view

import adapterdelegates.ListItem
import android.text.Spannable
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.premium.shared.data.PremiumProfileDuration

interface PremiumProfilePurchaseView : MviView<PremiumProfilePurchaseView.Model, PremiumProfilePurchaseView.UiEvent> {

    sealed class UiEvent {
        object BackClicked : UiEvent()
        object PurchaseButtonClicked : UiEvent()
        /**
         * Carries the plan the user tapped.
         */
        data class PremiumDurationClicked(val duration: PremiumProfileDuration) : UiEvent()
    }

    data class Model(
        val items: List<ListItem>,
        val btnTitle: String,
        val btnSubTitle: String?,
        val btnExtraSubTitle: String?,
        val tosTitle: Spannable,
        val isLoading: Boolean
    )

    sealed class Command
}
