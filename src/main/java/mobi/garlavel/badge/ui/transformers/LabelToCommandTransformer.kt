/*
 * Turns one-shot badge store labels into view commands. Exit and reload carry their flag or badge
 * id straight through. Each save or remove outcome, success or failure, becomes a ShowMsg whose
 * text is looked up from string resources at the moment the label is mapped.
 */
package mobi.garlavel.badge.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.badge.store.BadgeStore
import mobi.garlavel.badge.ui.view.BadgeView
import mobi.garlavel.core.resources.ResourcesProvider

public class LabelToCommandTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : Function1<BadgeStore.Label, BadgeView.Command> {

    /**
     * There is no else branch, so this expression has to cover every Label case; a newly added
     * label will not compile until it gets its own branch here.
     */
    public override fun invoke(label: BadgeStore.Label): BadgeView.Command = when (label) {
        is BadgeStore.Label.Exit -> BadgeView.Command.Exit(label.withResult)
        BadgeStore.Label.ShowSuccessSaveBadgeMsg -> {
            BadgeView.Command.ShowMsg(resourcesProvider.getString(R.string.badge_successfully_saved))
        }
        BadgeStore.Label.ShowFailedSaveBadgeMsg -> {
            BadgeView.Command.ShowMsg(resourcesProvider.getString(R.string.badge_fail_saved))
        }
        BadgeStore.Label.ShowSuccessRemoveBadgeMsg -> {
            BadgeView.Command.ShowMsg(resourcesProvider.getString(R.string.badge_successfully_removed))
        }
        BadgeStore.Label.ShowFailedRemoveBadgeMsg -> {
            BadgeView.Command.ShowMsg(resourcesProvider.getString(R.string.badge_fail_removed))
        }
        is BadgeStore.Label.ReloadBadge -> BadgeView.Command.ReloadBadge(label.badgeId)
    }
}
