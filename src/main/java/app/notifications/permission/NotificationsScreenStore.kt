/*
 * Declares the contract for the notifications permission screen's store, which takes user intents
 * in and exposes serializable screen state out. Intents cover allowing notifications, prohibiting
 * them and choosing a notification frequency. Labels describe one-off screen actions: finishing
 * the feature and requesting the post-notifications permission, either through the platform or in
 * fake form. The state holds the screen's title and buttons, plus three flags that mirror those
 * same actions.
 */
package app.notifications.permission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import notifications.button.NotificationButton
import store.StoreAccessor

/**
 * The third type argument is Unit, so this accessor carries only intents and state.
 */
interface NotificationsScreenStore :
    StoreAccessor<
        NotificationsScreenStore.NotificationsScreenIntent,
        NotificationsScreenStore.NotificationsScreenState,
        Unit
        > {

    // Each intent is a stateless data object whose toString returns a fixed short name, so
    // printing AllowNotificationsIntent yields AllowNotifications.
    sealed class NotificationsScreenIntent {
        data object AllowNotificationsIntent : NotificationsScreenIntent() {
            override fun toString(): String {
                return "AllowNotifications"
            }
        }

        data object ProhibitNotificationsIntent : NotificationsScreenIntent() {
            override fun toString(): String {
                return "ProhibitNotifications"
            }
        }

        /**
         * The printed name here is OnNotificationsFrequencyIsChosen, which does not match the
         * object's name.
         */
        data object OnNotificationsFrequencyChosenIntent : NotificationsScreenIntent() {
            override fun toString(): String {
                return "OnNotificationsFrequencyIsChosen"
            }
        }
    }

    sealed class NotificationsScreenLabel {
        data object FeatureShouldBeFinishedLabel : NotificationsScreenLabel() {
            override fun toString(): String {
                return "FeatureShouldBeFinished"
            }
        }

        data object RequestPostNotificationsPermissionTiramisuLabel : NotificationsScreenLabel() {
            override fun toString(): String {
                return "RequestPostNotificationsPermissionTiramisu"
            }
        }

        data object RequestPostNotificationsPermissionFakeLabel : NotificationsScreenLabel() {
            override fun toString(): String {
                return "RequestPostNotificationsPermissionFake"
            }
        }

    }

    // SerialName fixes the serialized type name no matter which package the class sits in. State
    // saved under that name therefore still matches after the class is moved.
    @Serializable
    @SerialName("mobi.garlavel.notificationsscreen.impl.domain.NotificationsScreenStore.State")
    data class NotificationsScreenState(
        val screenId: Long,
        val screenTitle: String,
        val notificationButtons: List<NotificationButton>,
        val isNeedRequestPostNotificationsPermissionTiramisu: Boolean,
        val isRequestPostNotificationsPermissionFake: Boolean,
        val isNeedFinishView: Boolean
    ) {
        /**
         * Overridden so the output starts with State( rather than the data class default prefix
         * NotificationsScreenState(.
         */
        override fun toString(): String {
            return "State(screenId=$screenId, screenTitle=$screenTitle, notificationButtons=$notificationButtons, " +
                "isNeedRequestPostNotificationsPermissionTiramisu=$isNeedRequestPostNotificationsPermissionTiramisu, " +
                "isRequestPostNotificationsPermissionFake=$isRequestPostNotificationsPermissionFake, " +
                "isNeedFinishView=$isNeedFinishView)"
        }
    }
}
