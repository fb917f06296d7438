package app.chat.util

import app.config2.ProjectModules
import app.experiments3.FeatureConfig
import mobi.garlavel.messenger2.backend.ChatType
import app.results.defaultErrorConsumer
import com.americasbestpics.R
import h00.b_2
import mobi.garlavel.international.domain.RegionCode
import n00.a_2
import n00.g_2
import java.util.concurrent.TimeUnit

object ChatUtils {

    fun b_2.subscribe3(
        onSuccess: a_2 = a_2 { },
        onError: g_2<in Throwable> = defaultErrorConsumer()
    ) = subscribe(onSuccess, onError)

    /**
     * The larger id goes first, so both participants build the same id: ("a", "b") and ("b", "a")
     * both give "b_a".
     */
    fun buildDirectChatId(currentUserId: String, otherUserId: String): String {
        return if (currentUserId > otherUserId) {
            "${currentUserId}_$otherUserId"
        } else {
            "${otherUserId}_$currentUserId"
        }
    }

    fun generateRandomId(length: Int = 8): String {
        val allowedChars = "abcdefghijklmnopqrstuvwxyz0123456789"
        // Gives length characters from a-z0-9, then the current epoch millis appended.
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("") + System.currentTimeMillis()
    }

    fun isOpenChatExpired(chatType: Int, createdAtMs: Long, appFeaturesHelper: FeatureConfig): Boolean {
        if (chatType != ChatType.OPEN.type) {
            return false
        }

        if (!appFeaturesHelper.openedChatsRemoveContentParams.isEnabled()) {
            return false
        }

        // The timeout is in minutes, so 30 gives 1,800,000 ms. The chat counts as expired once its
        // age reaches that.
        val millis = TimeUnit.MINUTES.toMillis(appFeaturesHelper.openedChatsRemoveContentParams.timeout)
        return System.currentTimeMillis() - createdAtMs >= millis
    }

    fun getChatAvatarRes(chatType: ChatType): Int {
        return when (chatType) {
            ChatType.GROUP -> R.drawable.group_avatar
            ChatType.OPEN -> R.drawable.ic_channel_avatar
            ChatType.DIRECT -> R.drawable.profile
        }
    }

    fun formatMembersCount(membersLimit: Long): String {
        // %d is left in for the caller to fill with the current count, for example "%d / 50".
        return "%d / $membersLimit"
    }

    fun getMuteUntilMs(mutePeriodMs: Long): Long {
        // Long.MAX_VALUE means an unlimited mute and is returned unchanged, which also avoids
        // overflow when now is added.
        return if (mutePeriodMs != Long.MAX_VALUE) {
            mutePeriodMs + System.currentTimeMillis()
        } else {
            mutePeriodMs
        }
    }

    fun buildChatTitle(chatName: String, regionCode: RegionCode?): String {
        return "${ProjectModules.platformModule().regionFormatter().invoke(regionCode)}$chatName"
    }
}
