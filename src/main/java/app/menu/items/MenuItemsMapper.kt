/*
 * Turns a MenuContract.MenuState into the side menu's adapter items, wrapped in a
 * ZenmeLinContract.Model when the class is invoked as a function. Strings and colors come from
 * ResourcesProvider through lazyNone-delegated fields, each tied to one init function by its
 * delegate. buildMenuItems appends in a fixed order: a profile or sign-in header, the menu rows
 * present in menuItems, premium entries, the recent and popular channel groups, and last an
 * EmptyAdapterItem for the map card. It reads only its argument and these fields, so each call
 * builds a fresh list.
 */
package app.menu.items

import app.feed.adapter.ZenmeLinAdapterItem
import app.feed.adapter.CommonAdapterItem
import app.feed.adapter.EmptyAdapterItem
import app.feed.adapter.GroupAdapterItem
import app.feed.adapter.PremiumAdapterItem
import app.feed.adapter.ProfileAdapterItem
import app.feed.adapter.ShuffleFeedAdapterItem
import app.feed.adapter.SignAdapterItem
import app.mainthread.QuantityFormatter
import app.menu2.MenuContract
import app.resources.ids.ResourceIdsSmall
import app.resources2.ColorRes
import zenmelin.ZenmeLinContract
import co.ixnoro.utils.android.StringUtils
import drawer.res.Drawables
import drawer.res.DrawerStrings
import feed.sorting.SortOrder
import links.AdapterItem
import menu.res.MenuPlurals
import menu.res.MenuStrings
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.menu.ProfileInfoInterop
import mobi.garlavel.core.resources.ResourcesProvider
import xd.lazyNone

internal class MenuItemsMapper(
    private val resourcesProvider: ResourcesProvider
) : Function1<MenuContract.MenuState, ZenmeLinContract.Model> {

    /**
     * Title of the POPULAR group header, taken from MenuStrings.popular.
     */
    private val headerLabel: String by lazyNone { initHeaderLabel() }
    private val recentLabel: String by lazyNone { initRecentLabel() }
    private val featuredLabel: String by lazyNone { initFeaturedLabel() }
    /**
     * The only label read from DrawerStrings instead of MenuStrings; like premiumLabel and
     * synoNixLabel it goes through StringUtils.capitalizeFirst.
     */
    private val shuffleLabel: String by lazyNone { initShuffleLabel() }
    private val collectiveLabel: String by lazyNone { initCollectiveLabel() }
    private val subscriptionsLabel: String by lazyNone { initSubscriptionsLabel() }
    private val profileLabel: String by lazyNone { initProfileLabel() }
    private val chatsLabel: String by lazyNone { initChatsLabel() }
    private val mapLabel: String by lazyNone { initMapLabel() }
    private val premiumLabel: String by lazyNone { initPremiumLabel() }
    /**
     * Title of the MY_PREMIUM row.
     */
    private val synoNixLabel: String by lazyNone { initSynoNixLabel() }

    /**
     * These Int values are colors, not counts. activeItemCount is menuItemSelected,
     * defaultItemCount and defaultCount are menuItemDefault, feedItemCount is zenmeLinText, and
     * recentFeedCount and popularFeedCount are the channel indicator colors.
     */
    private val activeItemCount: Int by lazyNone { initExploreCount() }
    private val defaultItemCount: Int by lazyNone { initFeedItemCount() }
    private val feedItemCount: Int by lazyNone { initActiveItemCount() }
    private val recentFeedCount: Int by lazyNone { initRecentFeedCount() }
    private val popularFeedCount: Int by lazyNone { initPopularFeedCount() }
    /**
     * Fallback for ProfileAdapterItem.nicknameColor when the profile has none; it reads the same
     * color resource as defaultItemCount through a separate init function.
     */
    private val defaultCount: Int by lazyNone { initDefaultCount() }
    /**
     * Three colors in the order first, second, third, shared as gradientColors by both the PREMIUM
     * and MY_PREMIUM rows.
     */
    private val premiumBadges: List<Int> by lazyNone { initPremiumBadges() }

    /**
     * Supplies feedItemCount: the title color of every popular row and of each recent row that is
     * not highlighted.
     */
    private fun initActiveItemCount(): Int =
        resourcesProvider.getColor(ColorRes.zenmeLinText)

    private fun initFeaturedLabel(): String =
        resourcesProvider.getString(MenuStrings.featured)

    private fun initPremiumBadges(): List<Int> = listOf(
        resourcesProvider.getColor(ResourceIdsSmall.first),
        resourcesProvider.getColor(ResourceIdsSmall.second),
        resourcesProvider.getColor(ResourceIdsSmall.third)
    )

    private fun initMapLabel(): String =
        resourcesProvider.getString(MenuStrings.map)

    private fun initSynoNixLabel(): String =
        with(StringUtils) { resourcesProvider.getString(MenuStrings.synoNix).capitalizeFirst() }

    private fun initDefaultCount(): Int =
        resourcesProvider.getColor(ColorRes.menuItemDefault)

    private fun initHeaderLabel(): String =
        resourcesProvider.getString(MenuStrings.popular)

    private fun initPremiumLabel(): String =
        with(StringUtils) { resourcesProvider.getString(MenuStrings.premium).capitalizeFirst() }

    private fun initProfileLabel(): String =
        resourcesProvider.getString(MenuStrings.profile)

    private fun initRecentLabel(): String =
        resourcesProvider.getString(MenuStrings.recent)

    /**
     * Supplies activeItemCount: the color of the row matching selectedMenuItem, and of the first
     * recent row while CHANNEL_FEED is selected.
     */
    private fun initExploreCount(): Int =
        resourcesProvider.getColor(ColorRes.menuItemSelected)

    private fun initShuffleLabel(): String =
        with(StringUtils) { resourcesProvider.getString(DrawerStrings.shuffle).capitalizeFirst() }

    private fun initSubscriptionsLabel(): String =
        resourcesProvider.getString(MenuStrings.subscriptions)

    private fun initChatsLabel(): String =
        resourcesProvider.getString(MenuStrings.chats)

    private fun initCollectiveLabel(): String =
        resourcesProvider.getString(MenuStrings.collective)

    /**
     * Supplies recentFeedCount: the icon color of every recent row, and of popular rows that do
     * not get the notified color.
     */
    private fun initRecentFeedCount(): Int =
        resourcesProvider.getColor(ColorRes.zenmeLinIndicator)

    /**
     * Supplies popularFeedCount, used only as the icon color of popular rows.
     */
    private fun initPopularFeedCount(): Int =
        resourcesProvider.getColor(ColorRes.zenmeLinIndicatorNotified)

    /**
     * Supplies defaultItemCount, the color of menu rows that are not selected.
     */
    private fun initFeedItemCount(): Int =
        resourcesProvider.getColor(ColorRes.menuItemDefault)

    /**
     * Builds ProfileAdapterItem.subscribers: the subscriber count formatted by QuantityFormatter
     * with the MenuPlurals.subscribers plural.
     */
    private fun formatProfileName(profileInfo: ProfileInfoInterop): String =
        QuantityFormatter.formatCompactQuantity(
            resourcesProvider.resources,
            MenuPlurals.subscribers,
            profileInfo.subscribers
        )

    /**
     * Builds ProfileAdapterItem.subscriptions from the subscriptions count and the
     * MenuPlurals.subscriptions plural.
     */
    private fun formatProfileSubtitle(profileInfo: ProfileInfoInterop): String =
        QuantityFormatter.formatCompactQuantity(
            resourcesProvider.resources,
            MenuPlurals.subscriptions,
            profileInfo.subscriptions
        )

    /**
     * Position depends only on which earlier entries were added: with profile info, menuItems
     * holding only FEATURED and CHATS, and both channel lists empty, the result is profile,
     * featured, chats.
     */
    private fun buildMenuItems(state: MenuContract.MenuState): List<AdapterItem> = buildList {
        // add returns a Boolean, so let yields non-null whenever profileInfo exists and the Elvis
        // branch runs only when it is null; exactly one header item is added. isExploreVisible
        // needs only the EXPLORE key, while each row below needs get to return non-null.
        state.profileInfo?.let { profileInfo ->
            add(
                ProfileAdapterItem(
                    avatarUrl = profileInfo.avatarUrl,
                    subscribers = formatProfileName(profileInfo),
                    subscriptions = formatProfileSubtitle(profileInfo),
                    nickname = profileInfo.nickname,
                    isVerified = profileInfo.isVerified,
                    nicknameColor = profileInfo.nicknameColor ?: defaultCount,
                    isExploreVisible = state.menuItems.containsKey(MenuItem.EXPLORE),
                    badgeUrl = profileInfo.badgeUrl,
                )
            )
        } ?: add(
            SignAdapterItem(
                isExploreVisible = state.menuItems.containsKey(MenuItem.EXPLORE)
            )
        )

        // Rows appear only for keys whose value is non-null, and that value becomes the counter.
        // Color example: with selectedMenuItem CHATS, the chats row gets activeItemCount and every
        // other CommonAdapterItem and the shuffle row get defaultItemCount; each row below follows
        // the same rule.
        state.menuItems[MenuItem.FEATURED]?.let { menuItemCount ->
            add(
                CommonAdapterItem(
                    menuItem = MenuItem.FEATURED,
                    title = featuredLabel,
                    counter = menuItemCount,
                    color = when (state.selectedMenuItem) {
                        MenuItem.FEATURED -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.featured
                )
            )
        }
        // The value is only checked for null; the shuffle item has no counter.
        state.menuItems[MenuItem.SHUFFLE]?.let {
            add(
                ShuffleFeedAdapterItem(
                    title = shuffleLabel,
                    color = when (state.selectedMenuItem) {
                        MenuItem.SHUFFLE -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.shuffle,
                )
            )
        }
        state.menuItems[MenuItem.COLLECTIVE]?.let { menuItemCount ->
            add(
                CommonAdapterItem(
                    menuItem = MenuItem.COLLECTIVE,
                    title = collectiveLabel,
                    counter = menuItemCount,
                    color = when (state.selectedMenuItem) {
                        MenuItem.COLLECTIVE -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.collective,
                )
            )
        }
        state.menuItems[MenuItem.SUBSCRIPTIONS]?.let { menuItemCount ->
            add(
                CommonAdapterItem(
                    menuItem = MenuItem.SUBSCRIPTIONS,
                    title = subscriptionsLabel,
                    counter = menuItemCount,
                    color = when (state.selectedMenuItem) {
                        MenuItem.SUBSCRIPTIONS -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.subscriptions,
                )
            )
        }
        state.menuItems[MenuItem.PROFILE]?.let { menuItemCount ->
            add(
                CommonAdapterItem(
                    menuItem = MenuItem.PROFILE,
                    title = profileLabel,
                    counter = menuItemCount,
                    color = when (state.selectedMenuItem) {
                        MenuItem.PROFILE -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.profile
                )
            )
        }
        state.menuItems[MenuItem.CHATS]?.let { menuItemCount ->
            add(
                CommonAdapterItem(
                    menuItem = MenuItem.CHATS,
                    title = chatsLabel,
                    counter = menuItemCount,
                    color = when (state.selectedMenuItem) {
                        MenuItem.CHATS -> activeItemCount
                        else -> defaultItemCount
                    },
                    icon = Drawables.chats
                )
            )
        }
        // With the map card enabled the map is shown as a card at the end instead of a menu row
        if (!state.isMapCardInMenuEnabled) {
            // With the map card off, MAP is a counted row like the others.
            state.menuItems[MenuItem.MAP]?.let { menuItemCount ->
                add(
                    CommonAdapterItem(
                        menuItem = MenuItem.MAP,
                        title = mapLabel,
                        counter = menuItemCount,
                        color = when (state.selectedMenuItem) {
                            MenuItem.MAP -> activeItemCount
                            else -> defaultItemCount
                        },
                        icon = Drawables.map
                    )
                )
            }
        }
        // PREMIUM and MY_PREMIUM ignore their values and the selection: neither has a counter or a
        // selected color, both use the same gradient, and both are added when both keys map to
        // non-null values.
        state.menuItems[MenuItem.PREMIUM]?.let {
            add(
                PremiumAdapterItem(
                    menuItem = MenuItem.PREMIUM,
                    title = premiumLabel,
                    gradientColors = premiumBadges
                )
            )
        }
        state.menuItems[MenuItem.MY_PREMIUM]?.let {
            add(
                PremiumAdapterItem(
                    menuItem = MenuItem.MY_PREMIUM,
                    title = synoNixLabel,
                    gradientColors = premiumBadges
                )
            )
        }
        // Both checks must pass, or neither header nor rows are added; the header comes first,
        // then one row per entry in list order.
        if (state.recentEvlaRel.isNotEmpty() && state.isRecentChannelsEnabled) {
            add(
                GroupAdapterItem(
                    group = SortOrder.RECENT,
                    title = recentLabel,
                )
            )
            // Every recent row gets the zenmeLinIndicator color as unreadCount.
            state.recentEvlaRel.forEachIndexed { index, recentZenmeLin ->
                add(
                    ZenmeLinAdapterItem(
                        id = recentZenmeLin.id,
                        group = SortOrder.RECENT,
                        title = recentZenmeLin.name,
                        color = when {
                            // Only index 0 can be highlighted, and only while CHANNEL_FEED is
                            // selected: with recent [A, B, C] and CHANNEL_FEED selected, A gets
                            // activeItemCount and B and C get feedItemCount; with any other
                            // selection all three get feedItemCount. Every recent row gets
                            // recentFeedCount as its iconColor.
                            state.selectedMenuItem == MenuItem.CHANNEL_FEED && index == 0 -> activeItemCount
                            else -> feedItemCount
                        },
                        icon = Drawables.recentChannel,
                        iconColor = recentFeedCount
                    )
                )
            }
        }
        // Unlike the recent group this needs no enable flag, and popular rows never take the
        // selected color.
        if (state.popularEvlaRel.isNotEmpty()) {
            add(GroupAdapterItem(group = SortOrder.POPULAR, title = headerLabel))
            // Icon example: a feed with notifications on whose id recentEvlaRelForLastDay does not
            // contain gets popularFeedCount; the same feed with the id present, or any feed with
            // notifications off, gets recentFeedCount.
            state.popularEvlaRel.forEach { zenmeLin ->
                add(
                    ZenmeLinAdapterItem(
                        id = zenmeLin.id,
                        group = SortOrder.POPULAR,
                        title = zenmeLin.name,
                        color = feedItemCount,
                        icon = Drawables.popularChannel,
                        iconColor = when {
                            // The notified color is used only when notifications are on and the
                            // feed is absent from recentEvlaRelForLastDay. Otherwise the
                            // plain indicator color is used.
                            zenmeLin.isNotificationEnabled && zenmeLin.id !in state.recentEvlaRelForLastDay -> popularFeedCount
                            else -> recentFeedCount
                        }
                    )
                )
            }
        }
        // Uses the same non-null MAP check as the row, so with card on and MAP mapped to 3 no map
        // row appears and EmptyAdapterItem comes last; with card off the map row follows chats and
        // no EmptyAdapterItem is added.
        if (state.isMapCardInMenuEnabled && state.menuItems[MenuItem.MAP] != null) {
            add(EmptyAdapterItem)
        }
    }

    /**
     * Each call rebuilds the list from the given state and wraps it in a new Model, so this mapper
     * fits wherever a (MenuState) -> Model function is expected.
     */
    override fun invoke(state: MenuContract.MenuState): ZenmeLinContract.Model =
        ZenmeLinContract.Model(buildMenuItems(state))
}
