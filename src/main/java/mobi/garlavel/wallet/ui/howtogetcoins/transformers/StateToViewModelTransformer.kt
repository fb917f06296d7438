/*
 * Maps the how-to-get-coins store state into the view's list model and rebuilds every row on each
 * call. A title row comes first. A tab strip follows, and its Rewards tab appears only when the
 * daily rewarded ad API reports ads enabled. Then comes the content of the selected tab: a fixed
 * list of eighteen activity tasks or a single rewards card. All text comes from ResourcesProvider,
 * and the coin icon in the rewards card is loaded once and reused.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.transformers

import adapterdelegates.ListItem

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

import javax.inject.Inject

import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.di.DailyRewardedQualifier
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore
import mobi.garlavel.wallet.shared.CustomDrawableSpan
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsActivityTaskItem
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsRewardsItem
import mobi.garlavel.wallet.ui.howtogetcoins.adapter.models.HowToGetCoinsTitleItem
import mobi.garlavel.wallet.ui.howtogetcoins.view.HowToGetCoinsView
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

/**
 * Implements the function type from state to model, so callers can apply it like a plain function;
 * the qualifier picks the daily rewarded ad API, whose enabled flag shapes the tab strip.
 */
class StateToViewModelTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    @DailyRewardedQualifier private val rewardedAdApi: WalletRewardedAdApi,
) : (HowToGetCoinsStore.State) -> HowToGetCoinsView.Model {
    /**
     * Resolved when the first rewards card is built and kept for the transformer's lifetime; if
     * the provider returns null, the non-null assertion throws at that first use, not at
     * construction.
     */
    private val coinDrawable = lazy { resourcesProvider.getDrawable(R.drawable.ic_coin_10)!! }

    /**
     * Nothing is cached between calls, so each state passed in re-reads every string and the ad
     * flag and produces new item objects.
     */
    override fun invoke(state: HowToGetCoinsStore.State): HowToGetCoinsView.Model = HowToGetCoinsView.Model(
        items = buildItems(state),
    )

    /**
     * Returns eighteen tasks in id order, with ids "1" to "18" as strings; tasks 1 to 4 use the
     * each-day description and tasks 5 to 18 the once description. Coin amounts are preformatted
     * display strings such as "1k" and "5k", so nothing here parses or sums them.
     */
    private fun createActivityTasks(): List<HowToGetCoinsActivityTaskItem> = listOf(
        HowToGetCoinsActivityTaskItem(
            id = "1",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_1),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_each_day),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_1),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "2",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_2),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_each_day),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_2),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "3",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_3),
            coins = "20",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_each_day),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_3),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "4",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_4),
            coins = "50",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_each_day),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_4),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "5",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_5),
            coins = "50",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_5),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "6",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_6),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_6),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "7",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_7),
            coins = "100",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_7),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "8",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_8),
            coins = "1k",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_8),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "9",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_9),
            coins = "20",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_9),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "10",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_10),
            coins = "50",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_10),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "11",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_11),
            coins = "300",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_11),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "12",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_12),
            coins = "200",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_12),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "13",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_13),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_13),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "14",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_14),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_14),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "15",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_15),
            coins = "50",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_text_task_15),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "16",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_16),
            coins = "500",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "17",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_17),
            coins = "5k",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
        ),
        HowToGetCoinsActivityTaskItem(
            id = "18",
            title = resourcesProvider.getString(R.string.how_to_get_coins_title_task_18),
            coins = "10",
            description = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
            text = resourcesProvider.getString(R.string.how_to_get_coins_description_once),
        ),
    )

    /**
     * The order is fixed: title, tab strip, then tab content. For example, with Activity selected
     * the list holds 1 + 1 + 18 = 20 items whatever the ad flag; with Rewards selected it holds 3.
     */
    private fun buildItems(state: HowToGetCoinsStore.State): List<ListItem> =
        ArrayList<ListItem>().apply {
            // The title row is always first and does not depend on state.
            add(HowToGetCoinsTitleItem(title = resourcesProvider.getString(R.string.how_to_get_coins_title)))

            // Activity is always present and first; isSelected is a direct comparison with the one
            // selectedTab value, so at most one tab is marked. No tab here ever requires action.
            val tabs = mutableListOf<ShowcasesAdapterItem.ShowcaseInfo>(
                ShowcasesAdapterItem.ShowcaseInfo(
                    id = "ACTIVITY",
                    title = resourcesProvider.getString(R.string.how_to_get_coins_activity_tasks_tab),
                    isSelected = state.selectedTab == HowToGetCoinsStore.HowToGetCoinsTab.ACTIVITY,
                    isActionRequired = false,
                )
            ).apply {
                // The Rewards tab is appended only while ads are enabled, so the strip holds one
                // or two tabs; the content choice below reads selectedTab alone and does not check
                // this flag.
                if (rewardedAdApi.isAdEnabled) {
                    add(
                        ShowcasesAdapterItem.ShowcaseInfo(
                            id = "REWARDS",
                            title = resourcesProvider.getString(R.string.how_to_get_coins_rewards_tab),
                            isSelected = state.selectedTab == HowToGetCoinsStore.HowToGetCoinsTab.REWARDS,
                            isActionRequired = false,
                        )
                    )
                }
            }
            // The whole strip is a single list item wrapping the tab list, placed second after the
            // title.
            add(
                ShowcasesAdapterItem(showcases = tabs)
            )

            // ACTIVITY expands into the eighteen task rows, while REWARDS contributes exactly one
            // card built by createRewardsItem.
            when (state.selectedTab) {
                HowToGetCoinsStore.HowToGetCoinsTab.ACTIVITY -> addAll(createActivityTasks())
                HowToGetCoinsStore.HowToGetCoinsTab.REWARDS -> add(createRewardsItem())
            }
        }

    /**
     * Assembles the rewards card from three resource strings and one styled claim text; the
     * unlocked-reward string goes into the third title slot.
     */
    private fun createRewardsItem(): HowToGetCoinsRewardsItem {
        val reward = resourcesProvider.getString(R.string.wallet_reward_unlocked)
        // The claim text is the characters "20" with the coin drawable span laid over them.
        val coins = SpannableStringBuilder().apply {
            val drawableSpan = CustomDrawableSpan(drawable = getCoinDrawable())
            // Captured before appending, so on this empty builder the span runs from 0 to 2 and
            // covers exactly the appended characters.
            val position = length
            append("20")
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join it while text
            // at its end stays outside; the result is then wrapped in an immutable SpannedString.
            setSpan(drawableSpan, position, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
        val rewardTitle1 = resourcesProvider.getString(R.string.how_to_get_coins_rewarded_title_1)
        val rewardTitle2 = resourcesProvider.getString(R.string.how_to_get_coins_rewarded_title_2)
        return HowToGetCoinsRewardsItem(
            firstRewardTitle = rewardTitle1,
            firstRewardClaim = coins,
            secondRewardTitle = rewardTitle2,
            thirdRewardTitle = reward,
        )
    }

    /**
     * Reads the lazy holder, so after the first load every span built shares the same Drawable
     * instance.
     */
    private fun getCoinDrawable(): Drawable = coinDrawable.value
}
