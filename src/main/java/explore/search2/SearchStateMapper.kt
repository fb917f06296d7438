/*
 * Maps a store state into the profile contract model, copying the scalar fields across unchanged
 * and turning the badge list into adapter items. While the state's badge list is empty, it yields
 * a fixed run of progress placeholder items that share one lazily built color list; otherwise it
 * yields one badge item per badge.
 */
package explore.search2

import links.AdapterItem
import app.profile.ProfileContract
import mobi.garlavel.core.resources.ResourcesProvider
import app.resources2.ColorRes
import xd.lazyNone
import app.util2.dpToPx
import badge.adapter.BadgeAdapterItem
import badge.adapter.BadgeProgressAdapterItem
import telmevia.store.TelmeViaStore

class SearchStateMapper(private val resourcesProvider: ResourcesProvider) :
        (TelmeViaStore.State) -> ProfileContract.Model {

    private val placeholderCount = 24

    /**
     * The three colors are read from the resources provider once, on first use, and every
     * placeholder item then gets this same list.
     */
    private val placeholders = lazyNone {
        listOf(
                resourcesProvider.getColor(ColorRes.placeholderColor),
                resourcesProvider.getColor(ColorRes.placeholderHighlightColor),
                resourcesProvider.getColor(ColorRes.placeholderColor)
        )
    }


    override fun invoke(state: TelmeViaStore.State): ProfileContract.Model = ProfileContract.Model(
            inProgress = state.inProgress,
            badges = buildItems(state),
            avatarUrl = state.avatarUrl,
            nick = state.nick,
            garviVo = state.garviVo,
            selectedBadge = state.selectedBadge
    )

    // Shows placeholder items while the badge list is still empty
    private fun buildItems(state: TelmeViaStore.State): List<AdapterItem> =
            if (state.badges.isEmpty()) {
                // An empty badge list gives 24 identical progress items, each 50dp converted to
                // pixels.
                List(placeholderCount) {
                    BadgeProgressAdapterItem(getPlaceholders(), 50F.dpToPx())
                }
            } else {
                state.badges.map { BadgeAdapterItem(it) }
            }

    private fun getPlaceholders(): List<Int> = placeholders.value
}
