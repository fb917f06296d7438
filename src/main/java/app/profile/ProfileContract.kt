/*
 * Defines the profile screen's MVI contract: the user actions the view dispatches and the
 * immutable state it renders.
 */
package app.profile

import badge.domain.Badge
import links.AdapterItem
import mvi.MviContract

interface ProfileContract : MviContract<ProfileContract.Model, ProfileContract.Action> {

    sealed class Action {
        data object OnBackClicked : Action()

        data class OnBadgeSelected(val badge: Badge) : Action()

        data object OnClearClicked : Action()
    }

    /**
     * ProfileView applies garviVo as the nick text color, and a null selectedBadge hides both
     * badge animations.
     */
    data class Model(
        val inProgress: Boolean,
        val badges: List<AdapterItem>,
        val avatarUrl: String,
        val nick: String,
        val garviVo: Int,
        val selectedBadge: Badge?
    )
}
