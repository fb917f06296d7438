/*
 * Builds the view model from badge store state. Each badge becomes either a remove item or a
 * regular badge item. The loading and error flags are copied as they are, and list visibility is
 * derived from all three inputs.
 */
package mobi.garlavel.badge.ui.transformers

import javax.inject.Inject
import mobi.garlavel.badge.store.BadgeStore
import mobi.garlavel.badge.store.models.Badge
import mobi.garlavel.badge.ui.BadgeUi
import mobi.garlavel.badge.ui.view.BadgeView

public class StateToViewModelTransformer @Inject constructor(
) : Function1<BadgeStore.State, BadgeView.Model> {

    public override fun invoke(state: BadgeStore.State): BadgeView.Model {
        val items = state.badges.map { badge -> badge.toBadgeUi() }
        val isProgressState = state.isInProgress
        val isErrorState = state.isErrorState
        // The list shows only when there are badges and neither loading nor error is active; for
        // example, three badges with isInProgress true gives false, so the progress state takes
        // over.
        val isVisibleItems = state.badges.isNotEmpty() && !state.isInProgress && !state.isErrorState
        return BadgeView.Model(
            items = items,
            isVisibleItems = isVisibleItems,
            isProgressState = isProgressState,
            isErrorState = isErrorState
        )
    }

    /**
     * Only an exact id match picks the remove item, which drops the url; every other badge keeps
     * both its id and url.
     */
    private fun Badge.toBadgeUi(): BadgeUi {
        // A badge with this special id stands for the "remove badge" item
        return if (id == "REMOVE_BADGE_ID") {
            BadgeUi.BadgeRemove(id = id)
        } else {
            BadgeUi.Badge(id = id, url = url)
        }
    }
}
