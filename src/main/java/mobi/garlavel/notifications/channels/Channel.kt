/*
 * Defines a closed set of notification channels, each with an id, a display name and an
 * importance. Most subclasses take no arguments and hardcode their values, while
 * Featured.Experiment receives its values at runtime. Names are kept as either a string resource
 * id or literal text and become a string only when resolved through a Context or a
 * ResourcesProvider.
 */
package mobi.garlavel.notifications.channels

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.os.Parcelable
import badgetype.ChannelIds
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.resources.ResourcesProvider

sealed class Channel(
    open val id: String,
    open val name: ChannelName,
    open val importance: Int
) : Parcelable {

    /**
     * Equality compares only id, name and importance, not the concrete class, so two separately
     * created Studio instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Channel) return false
        return id == other.id && name == other.name && importance == other.importance
    }

    override fun hashCode(): Int {
        // This uses the same three fields as equals. For example, an id hash of 1, a name hash of
        // 2 and importance 3 give (1*31+2)*31+3 = 1026.
        return (id.hashCode() * 31 + name.hashCode()) * 31 + importance
    }

    sealed class Featured(
        id: String,
        name: ChannelName,
        importance: Int
    ) : Channel(id, name, importance) {

        @Parcelize
        class Regular : Featured(
            id = "mobi.garlavel.FEATURED",
            name = ChannelName.ofResId(ChannelIds.FEATURED),
            importance = IMPORTANCE_DEFAULT
        )

        /**
         * This is the only channel built from runtime values, which ExperimentChannelParser
         * supplies. Its name is literal text rather than a resource id.
         */
        @Parcelize
        class Experiment(
            override val id: String,
            override val importance: Int,
            private val channelName: String
        ) : Featured(id, ChannelName.ofText(channelName), importance)
    }

    @Parcelize
    class Studio : Channel(
        id = "mobi.garlavel.STUDIO",
        name = ChannelName.ofResId(ChannelIds.STUDIO),
        importance = IMPORTANCE_DEFAULT
    )

    @Parcelize
    class Chat : Channel(
        id = "mobi.garlavel.CHAT",
        name = ChannelName.ofResId(ChannelIds.CHAT),
        importance = IMPORTANCE_DEFAULT
    )

    @Parcelize
    class Activity : Channel(
        id = "mobi.garlavel.ACTIVITY",
        name = ChannelName.ofResId(ChannelIds.ACTIVITY),
        importance = IMPORTANCE_DEFAULT
    )

    /**
     * SaveContent, DebugPanel, ElnoBexPanel and Loading use IMPORTANCE_LOW, so they post without
     * sound.
     */
    @Parcelize
    class SaveContent : Channel(
        id = "mobi.garlavel.CHANNEL_SAVE_CONTENT_ID",
        name = ChannelName.ofResId(ChannelIds.SAVE_CONTENT),
        importance = IMPORTANCE_LOW
    )

    @Parcelize
    class DebugPanel : Channel(
        id = "mobi.garlavel.DEBUG_PANEL",
        name = ChannelName.ofResId(ChannelIds.DEBUG_PANEL),
        importance = IMPORTANCE_LOW
    )

    @Parcelize
    class ElnoBexPanel : Channel(
        id = "mobi.garlavel.ADS_DEBUG_PANEL",
        name = ChannelName.ofResId(ChannelIds.ADS_DEBUG_PANEL),
        importance = IMPORTANCE_LOW
    )

    @Parcelize
    class Loading : Channel(
        id = "mobi.garlavel.LOADING_NOTIFICATION",
        name = ChannelName.ofResId(ChannelIds.LOADING),
        importance = IMPORTANCE_LOW
    )

    @Parcelize
    class Other : Channel(
        id = "mobi.garlavel.OTHER",
        name = ChannelName.ofResId(ChannelIds.OTHER),
        importance = IMPORTANCE_DEFAULT
    )

    sealed class ChannelName {

        // The private subclasses force callers through ofResId and ofText. As data classes, they
        // supply the value equality that Channel.equals relies on.
        private data class IdText(val nameId: Int) : ChannelName()
        private data class Simple(val name: String) : ChannelName()

        // The resource is looked up only for IdText. This method and resolve differ only in where
        // the string comes from.
        fun resolveWith(resourcesProvider: ResourcesProvider): String {
            return when (this) {
                is IdText -> resourcesProvider.getString(nameId)
                is Simple -> name
            }
        }

        fun resolve(context: Context): String {
            return when (this) {
                is IdText -> context.getString(nameId)
                is Simple -> name
            }
        }

        companion object {
            fun ofResId(id: Int): ChannelName = IdText(id)

            fun ofText(text: String): ChannelName = Simple(text)
        }
    }
}
