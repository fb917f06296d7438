/*
 * Facade over the messenger chat utilities plus an RxJava subscribe helper; each function forwards
 * its arguments unchanged, except open-chat expiry, which first reads removal parameters from the
 * feature config.
 */
package app.chat.util

import app.experiments3.FeatureConfig
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import mobi.garlavel.messenger2.backend.ChatType
import app.results.defaultErrorConsumer
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.messenger2.utils.ChatUtils as MessengerChatUtils

object ChatUtils {

    /**
     * Defaults to a no-op completion action and the shared default error consumer, so callers can
     * subscribe without passing either handler.
     */
    fun Completable.subscribe3(
        onSuccess: Action = Action { },
        onError: Consumer<in Throwable> = defaultErrorConsumer
    ) = subscribe(onSuccess, onError)

    fun buildDirectChatId(currentUserId: String, otherUserId: String): String =
        MessengerChatUtils.generateDirectChatId(currentUserId, otherUserId)

    /**
     * Length defaults to 8 characters when not given.
     */
    fun generateRandomId(length: Int = 8): String = MessengerChatUtils.generateLocalId(length)

    /**
     * Only the removal parameters come from the feature config; the expiry rule itself is decided
     * by the delegated function.
     */
    fun isOpenChatExpired(chatType: Int, createdAtMs: Long, appFeaturesHelper: FeatureConfig): Boolean =
        MessengerChatUtils.isMediaExpired(chatType, createdAtMs, appFeaturesHelper.openedChatsRemoveContentParams)

    fun getChatAvatarRes(chatType: ChatType): Int = MessengerChatUtils.provideChatPlaceholder(chatType)

    fun formatMembersCount(membersLimit: Long): String = MessengerChatUtils.provideMembersFormatString(membersLimit)

    fun getMuteUntilMs(mutePeriodMs: Long): Long = MessengerChatUtils.provideMuteUntil(mutePeriodMs)

    fun buildChatTitle(chatName: String, regionCode: RegionCode?): String =
        MessengerChatUtils.providePermalink(chatName, regionCode)
}
