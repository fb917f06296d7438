/*
 * Translates user events from the badge view into store intents, one intent per event. Click,
 * failure and animation events pass their badge id through unchanged, while retry and remove map
 * to intents that carry no data.
 */
package mobi.garlavel.badge.ui.transformers

import javax.inject.Inject
import mobi.garlavel.badge.store.BadgeStore
import mobi.garlavel.badge.ui.view.BadgeView

public class UiEventToIntentTransformer @Inject constructor(
) : Function1<BadgeView.UiEvent, BadgeStore.Intent> {

    /**
     * Events in the WithoutThrottle group are mapped the same way as the others, so that grouping
     * has no effect on the result here.
     */
    public override fun invoke(uiEvent: BadgeView.UiEvent): BadgeStore.Intent =
        when (uiEvent) {
            is BadgeView.UiEvent.OnBadgeClicked -> BadgeStore.Intent.BadgeClicked(uiEvent.id)
            is BadgeView.UiEvent.WithoutThrottle.OnBadgeFailed -> {
                BadgeStore.Intent.BadgeFailed(uiEvent.id)
            }
            is BadgeView.UiEvent.WithoutThrottle.OnBadgeAnimateStarted -> {
                BadgeStore.Intent.BadgeAnimateStarted(uiEvent.id)
            }
            BadgeView.UiEvent.OnRetryPageClicked -> BadgeStore.Intent.RetryPageClicked
            BadgeView.UiEvent.OnBadgeRemoveClicked -> BadgeStore.Intent.BadgeRemoved
        }
}
