/*
 * Turns an action sheet store state into the share-actions view model, with one adapter item per
 * action in the state's order. Boost and premium-save actions get their own item types. Every
 * other action becomes a default item whose icon, title and color come from when blocks over
 * ActionType. Colors are fetched from ResourcesProvider through lazyNone delegates, which are also
 * imported under the alias lazyFast.
 */
package ui.actionsheet

import actionicons.ActionIconResources
import app.actionsheet.items.BoostActionItem
import app.actionsheet.items.DefaultActionItem
import app.actionsheet.items.PremiumSaveActionItem
import app.actionsheet.ActionType
import app.actionsheet.ActionType.*
import app.actionsheet.store.ActionSheetStore
import actiontitles.ActionTitleResources
import links.AdapterItem
import app.resources2.ColorRes
import xd.lazyNone
import xd.lazyNone as lazyFast
import app.resources.ids.ResourceIdsSmall
import mobi.garlavel.core.resources.ResourcesProvider
import app.share.ui.ShareActionsView

/**
 * Implementing the function type lets the mapper be passed wherever a State-to-Model function is
 * expected.
 */
class ActionItemMapper(
    private val resourcesProvider: ResourcesProvider
) : (ActionSheetStore.State) -> ShareActionsView.Model {

    private val defaultColor by lazyFast { resourcesProvider.getColor(ColorRes.actionDefault) }
    private val dangerColor by lazyFast { resourcesProvider.getColor(ColorRes.actionDanger) }
    /**
     * The order first, second, third is kept in the list handed to PremiumSaveActionItem.
     */
    private val highlightColors by lazyNone {
        listOf(
            resourcesProvider.getColor(ResourceIdsSmall.first),
            resourcesProvider.getColor(ResourceIdsSmall.second),
            resourcesProvider.getColor(ResourceIdsSmall.third)
        )
    }

    /**
     * Order and duplicates in state.actions carry through unchanged, and an empty action list
     * gives a model with no items.
     */
    override fun invoke(state: ActionSheetStore.State): ShareActionsView.Model = ShareActionsView.Model(
        state.actions.map(::createItem)
    )

    /**
     * BOOST and PREMIUM_SAVE never reach the default path. iconFor and titleFor still list them
     * because their when expressions must cover every ActionType.
     */
    private fun createItem(type: ActionType): AdapterItem = when (type) {
        BOOST -> BoostActionItem(type)
        PREMIUM_SAVE -> PremiumSaveActionItem(type, highlightColors)
        else -> DefaultActionItem(type, iconFor(type), titleFor(type), colorFor(type))
    }

    /**
     * Only the four listed types use the danger color; any other type, including one added later,
     * gets the default color.
     */
    private fun colorFor(type: ActionType) = when (type) {
        DELETE, REPORT, BLOCK_USER, BAN -> dangerColor
        else -> defaultColor
    }

    /**
     * There is no else branch, so adding an ActionType breaks compilation until it gets an icon
     * here and a title in titleFor.
     */
    private fun iconFor(type: ActionType) = when (type) {
        SAVE -> ActionIconResources.save
        PREMIUM_SAVE -> ActionIconResources.save
        COPY -> ActionIconResources.copy
        REPUBLISH -> ActionIconResources.republish
        REPUBLISHED -> ActionIconResources.republished
        SUMMARY -> ActionIconResources.summary
        DELETE -> ActionIconResources.delete
        REPORT -> ActionIconResources.report
        // BAN shares the block icon with BLOCK_USER, but titleFor gives the two different titles.
        BAN -> ActionIconResources.block
        BLOCK_USER -> ActionIconResources.block
        PIN -> ActionIconResources.pin
        UNPIN -> ActionIconResources.unpin
        CHAT -> ActionIconResources.chat
        // createItem sends BOOST to BoostActionItem, so this 0, like the one in titleFor, is never
        // passed to a DefaultActionItem.
        BOOST -> 0
        MAKE_A_MEME -> ActionIconResources.makeAMeme
    }

    private fun titleFor(type: ActionType) = when (type) {
        COPY -> ActionTitleResources.copy
        SAVE -> ActionTitleResources.save
        PREMIUM_SAVE -> ActionTitleResources.save
        REPUBLISH -> ActionTitleResources.republish
        REPUBLISHED -> ActionTitleResources.republished
        SUMMARY -> ActionTitleResources.summary
        DELETE -> ActionTitleResources.delete
        REPORT -> ActionTitleResources.report
        BLOCK_USER -> ActionTitleResources.blockUser
        PIN -> ActionTitleResources.pin
        UNPIN -> ActionTitleResources.unpin
        CHAT -> ActionTitleResources.chat
        BOOST -> 0
        BAN -> ActionTitleResources.ban
        MAKE_A_MEME -> ActionTitleResources.makeAMeme
    }
}
