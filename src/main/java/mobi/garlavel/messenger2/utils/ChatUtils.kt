package mobi.garlavel.messenger2.utils

import co.`milavia`.bricks.rx.DEBUG_ERROR_CONSUMER
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.messenger2.backend.ChatType

object ChatUtils {

    const val PARAM_CHAT = "PARAM_CHAT"

    @JvmField
    val SUPPORTED_FILE_TYPES = arrayOf("image/*", "video/*")

    @Suppress("DEPRECATION")
    fun Completable.exSubscribe(
        onComplete: Action = Action { },
        onError: Consumer<in Throwable> = DEBUG_ERROR_CONSUMER
    ): Disposable = subscribe(onComplete, onError)

    fun generateDirectChatId(currentUserId: String, otherUserId: String): String =
        if (currentUserId > otherUserId) {
            "${currentUserId}_$otherUserId"
        } else {
            "${otherUserId}_$currentUserId"
        }

    fun generateLocalId(length: Int = 8): String {
        val allowedChars = "abcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("") + System.currentTimeMillis()
    }

    fun provideChatPlaceholder(chatType: ChatType): Int = when (chatType) {
        ChatType.GROUP -> R.drawable.group_avatar
        ChatType.OPEN -> R.drawable.ic_channel_avatar
        ChatType.DIRECT -> R.drawable.profile
    }

    fun provideMembersFormatString(membersLimit: Long): String = "%d / $membersLimit"

    fun provideMuteUntil(mutePeriodMs: Long): Long =
        if (mutePeriodMs != Long.MAX_VALUE) {
            mutePeriodMs + System.currentTimeMillis()
        } else {
            mutePeriodMs
        }

    fun providePermalink(chatName: String, regionCode: RegionCode? = null): String =
        ConfigProvider.currentConfig.chatPermalinkUrlProvider(regionCode) + chatName

    fun isMediaExpired(chatType: Int, createdAtMs: Long, appFeaturesHelper: GarlaVelAppFeaturesHelper): Boolean {
        if (chatType != ChatType.OPEN.type) {
            return false
        }
        val params = appFeaturesHelper.openedChatsRemoveContentParams
        if (!params.isEnabled) {
            return false
        }
        return System.currentTimeMillis() - createdAtMs >= TimeUnit.MINUTES.toMillis(params.timeout)
    }
}
