/*
 * Chat helpers for building stable direct-chat ids and random local ids, choosing placeholder
 * avatars, computing mute deadlines and permalinks, and deciding whether open-chat media has
 * expired under the remote removal settings.
 */
package mobi.garlavel.messenger2.utils

import co.`milavia`.bricks.rx.DEBUG_ERROR_CONSUMER
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.messenger2.backend.ChatType

object ChatUtils {

    const val PARAM_CHAT = "PARAM_CHAT"

    @JvmField
    val SUPPORTED_FILE_TYPES = arrayOf("image/*", "video/*")

    /**
     * Subscribes with an empty completion action and the debug error consumer unless callers pass
     * their own.
     */
    @Suppress("DEPRECATION")
    fun Completable.exSubscribe(
        onComplete: Action = Action { },
        onError: Consumer<in Throwable> = DEBUG_ERROR_CONSUMER
    ): Disposable = subscribe(onComplete, onError)

    /**
     * Orders the two ids so both users get the same key: for ids b and a, either call yields b_a.
     */
    fun generateDirectChatId(currentUserId: String, otherUserId: String): String {
        return if (currentUserId > otherUserId) {
            "${currentUserId}_$otherUserId"
        } else {
            "${otherUserId}_$currentUserId"
        }
    }

    /**
     * By default eight random lowercase letters or digits, followed by the current time in
     * milliseconds.
     */
    fun generateLocalId(length: Int = 8): String {
        val allowedChars = "abcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("") + System.currentTimeMillis()
    }

    fun provideChatPlaceholder(chatType: ChatType): Int {
        return when (chatType) {
            ChatType.GROUP -> R.drawable.group_avatar
            ChatType.OPEN -> R.drawable.ic_channel_avatar
            ChatType.DIRECT -> R.drawable.profile
        }
    }

    fun provideMembersFormatString(membersLimit: Long): String {
        return "%d / $membersLimit"
    }

    /**
     * Long.MAX_VALUE means an endless mute and is returned unchanged, since adding the current
     * time would overflow; 3600000 becomes one hour from now.
     */
    fun provideMuteUntil(mutePeriodMs: Long): Long {
        return if (mutePeriodMs != Long.MAX_VALUE) {
            mutePeriodMs + System.currentTimeMillis()
        } else {
            mutePeriodMs
        }
    }

    fun providePermalink(chatName: String, regionCode: RegionCode? = null): String {
        return "${ConfigProvider.currentConfig.chatPermalinkUrlProvider(regionCode)}$chatName"
    }

    fun isMediaExpired(chatType: Int, createdAtMs: Long, appFeaturesHelper: GarlaVelAppFeaturesHelper): Boolean =
        isMediaExpired(chatType, createdAtMs, appFeaturesHelper.openedChatsRemoveContentParams)

    /**
     * Only open chats expire, and only when the setting is enabled; with a timeout of 60 minutes,
     * media created 3600000 ms ago or earlier counts as expired.
     */
    fun isMediaExpired(chatType: Int, createdAtMs: Long, removeContentParams: OpenedChatsRemoveContentParams): Boolean {
        if (chatType != ChatType.OPEN.type) {
            return false
        }

        if (!removeContentParams.isEnabled) {
            return false
        }

        val millis = TimeUnit.MINUTES.toMillis(removeContentParams.timeout)
        return System.currentTimeMillis() - createdAtMs >= millis
    }
}
