/*
 * Builds the list of action-sheet entries for one piece of content. When an Action.CreateActions
 * arrives, the executor reads the content from the current state and picks one of three builders
 * by content flags. It then dispatches Message.ActionsCreated, which ActionSheetReducer copies
 * into State.actions. Inside each builder the entries appear in the order the checks run.
 */
package app.actionsheet.store

import app.actionsheet.ActionSheetParamsProvider
import app.actionsheet.ActionType
import app.actionsheet.store.ActionSheetStore.Action
import app.actionsheet.store.ActionSheetStore.Intent
import app.actionsheet.store.ActionSheetStore.Message
import app.actionsheet.store.ActionSheetStore.State
import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import mobi.garlavel.actionsheet.GarlaVelInterop

/**
 * isMyGallery comes from the factory and affects only whether DELETE is offered. It does this
 * together with the content's own flags.
 */
internal class ActionSheetExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val actionSheetParamsProvider: ActionSheetParamsProvider,
    private val isMyGallery: Boolean
) : BaseFeature<Intent, Action, State, Message, Nothing>(
    mainContext = coroutinesDispatchersProvider.computationDispatcher
) {
    override fun handleAction(action: Action) {
        when (action) {
            is Action.CreateActions -> {
                val content = state.content
                // isAbused is checked before isDelayed, so content flagged as both gets the
                // deleted-content actions.
                val actions = when {
                    content.isAbused -> deletedContentActions(content)
                    content.isDelayed -> limitedContentActions(content)
                    else -> regularContentActions(content)
                }
                dispatch(Message.ActionsCreated(actions))
            }
        }
    }

    /**
     * Content with a source offers REPUBLISHED only if it was republished, otherwise nothing.
     * DELETE is considered only for content without a source. An abused item with a source that
     * was never republished gets an empty list, even in my gallery.
     */
    private fun deletedContentActions(content: GarlaVelInterop): List<ActionType> {
        val actions = mutableListOf<ActionType>()
        if (content.hasSource) {
            if (content.isRepublished) {
                actions += ActionType.REPUBLISHED
            }
        } else if (isMyGallery) {
            actions += ActionType.DELETE
        }
        return actions
    }

    private fun regularContentActions(content: GarlaVelInterop): List<ActionType> {
        val actions = mutableListOf<ActionType>()
        // Each optional entry needs both a content flag and the matching provider switch. For
        // example, boostable content gets no BOOST while isBoostAvailable is false.
        if (content.canBeBoosted && actionSheetParamsProvider.isBoostAvailable) {
            actions += ActionType.BOOST
        }
        // PREMIUM_SAVE is offered only for video content that is not YouTube content.
        if (content.isVideoContent && !content.isYoutubeContent && actionSheetParamsProvider.isPremiumSaveAvailable) {
            actions += ActionType.PREMIUM_SAVE
        }
        // COPY and SUMMARY are added unconditionally, so the regular list always holds at least
        // these two entries.
        actions += ActionType.COPY
        // && binds tighter than ||, so canBeSaved alone is enough. Otherwise SAVE needs
        // non-YouTube video content with isSaveAvailable on.
        if (content.canBeSaved || content.isVideoContent && !content.isYoutubeContent && actionSheetParamsProvider.isSaveAvailable) {
            actions += ActionType.SAVE
        }
        // Content created by me never gets REPUBLISH or REPUBLISHED.
        if (!content.isCreatedByMe) {
            if (content.isRepublished) {
                actions += ActionType.REPUBLISHED
            } else {
                actions += ActionType.REPUBLISH
            }
        }
        if (actionSheetParamsProvider.isChatAvailable) {
            actions += ActionType.CHAT
        }
        if (actionSheetParamsProvider.isMemeAvailable && !content.isTextContent) {
            actions += ActionType.MAKE_A_MEME
        }
        actions += ActionType.SUMMARY
        if (content.isInMyGallery && actionSheetParamsProvider.isPinAvailable) {
            // Inside my gallery with pinning available, isPinnable true adds UNPIN and false adds
            // PIN.
            if (content.isPinnable) {
                actions += ActionType.UNPIN
            } else {
                actions += ActionType.PIN
            }
        }
        if (!content.isInMyGallery) {
            actions += ActionType.BLOCK_USER
        }
        if (actionSheetParamsProvider.isBanAvailable) {
            actions += ActionType.BAN
        }
        // Content outside my gallery is reportable. Inside it, DELETE is added only on the
        // isMyGallery screen and only for content created by me.
        if (!content.isInMyGallery)
            actions += ActionType.REPORT
        else if (isMyGallery && content.isCreatedByMe) {
            actions += ActionType.DELETE
        }
        return actions
    }

    /**
     * Offers PREMIUM_SAVE, DELETE and SAVE, in that order, under the same conditions the regular
     * builder uses for PREMIUM_SAVE and SAVE. Here DELETE needs only isMyGallery.
     */
    private fun limitedContentActions(content: GarlaVelInterop): List<ActionType> {
        val actions = mutableListOf<ActionType>()
        if (content.isVideoContent && !content.isYoutubeContent && actionSheetParamsProvider.isPremiumSaveAvailable) {
            actions += ActionType.PREMIUM_SAVE
        }
        if (isMyGallery) {
            actions += ActionType.DELETE
        }
        if (content.canBeSaved || content.isVideoContent && !content.isYoutubeContent && actionSheetParamsProvider.isSaveAvailable) {
            actions += ActionType.SAVE
        }
        return actions
    }
}
