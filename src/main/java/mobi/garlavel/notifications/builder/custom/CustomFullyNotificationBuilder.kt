/*
 * Builds a notification whose collapsed layout, and expanded layout when allowed, are custom
 * RemoteViews. buildNotification inflates the layout chosen by the collapse controller. It nests a
 * base view (icon, app name, title, text, time) from createBaseViews into the body container, pads
 * that base view, and sets background, expand button, thumbnail and click intent. The expanded
 * layout repeats these steps with the collapse icon, the expanded thumb state and an expanded
 * click intent, and is built only when PushCauseHelper reports the params as expandable.
 * Customizers run on the NotificationCompat builder before the custom views are attached, and the
 * builder's actions are then written into the expanded view.
 */
package mobi.garlavel.notifications.builder.custom

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.CollapseNotificationController
import mobi.garlavel.notifications.ExpandNotificationController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.action.NotificationActionsEditor
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager
import mobi.garlavel.notifications.color.BackgroundColorEditor
import mobi.garlavel.notifications.color.TextColorEditor
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.thumb.NotificationThumbEditor
import app.ui.createRemoteViews
import mobi.garlavel.util.ui.setShowRelativeTime
import mobi.garlavel.util.ui.setTime
import mobi.garlavel.util.ui.setVisibility
import mobi.garlavel.util.ui.updateView

class CustomFullyNotificationBuilder @Inject constructor(
    private val context: Context,
    private val customizersApplier: NotificationCustomizersApplier,
    private val typeCriterion: NotificationTypeCriterion,
    private val resourcesProvider: NotificationResourcesProvider,
    private val backgroundColorEditor: BackgroundColorEditor,
    private val textColorEditor: TextColorEditor,
    private val actionsEditor: NotificationActionsEditor,
    private val pendingIntentFactory: ContentPendingIntentFactory,
    private val thumbEditor: NotificationThumbEditor,
    private val expandController: ExpandNotificationController,
    private val collapseController: CollapseNotificationController,
    private val chatAppearanceManager: ChatAppearanceExperimentManager
) : NotificationBuilder {
    /**
     * Returns a new RemoteViews on each call, so the collapsed and expanded layouts each nest
     * their own base instance rather than sharing one.
     */
    private fun createBaseViews(params: NotificationParams): RemoteViews {
        return createRemoteViews(context, R.layout.notification_template_base) {
            // Uses the colored featured drawable when the type criterion allows a fancy icon,
            // otherwise the icon object from the resources provider.
            if (typeCriterion.canShowFancyIcon) {
                setImageViewResource(R.id.icon, R.drawable.icon_notify_featured_colored)
            } else {
                setImageViewIcon(R.id.icon, resourcesProvider.notificationIcon)
            }
            setTextViewText(R.id.app_name_text, resourcesProvider.appName)
            setTextViewText(R.id.text, params.text)
            setTextViewText(R.id.title, params.title)

            // Text color is applied after all three texts are set, then the time views are
            // configured.
            textColorEditor.setNotificationTextColor(this, params)
            applyTimeViews(params)
        }
    }

    private fun RemoteViews.applyTimeViews(params: NotificationParams) {
        // The time view is only configured when SdkUtil.gePie() returns true; otherwise it stays
        // as inflated from the layout, with no relative time or time color set.
        if (SdkUtil.gePie()) {
            setShowRelativeTime(R.id.time)
            setTime(R.id.time)
            textColorEditor.setTimeColor(this, params)
        }
    }

    @Suppress("Deprecation")
    private fun applyContentPadding(view: RemoteViews) {
        val res = context.resources
        val defaultStart = resourcesProvider.defaultContentStart
        val defaultEnd = resourcesProvider.defaultContentEnd
        // getIdentifier returns 0 when no such resource exists, which the check below uses to fall
        // back to the provider's default.
        val mainContentMarginTopId =
            res.getIdentifier(RESOURCE_NAME_NOTIFICATION_MARGIN_TOP, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)

        // For example, if the platform has no notification_content_margin_top dimen, the id is 0
        // and the top padding becomes defaultContentTop.
        val mainContentTop = if (mainContentMarginTopId > 0) {
            res.getDimensionPixelSize(mainContentMarginTopId)
        } else {
            resourcesProvider.defaultContentTop
        }

        val mainContentMarginBottomId =
            res.getIdentifier(RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)
        val mainContentBottom = if (mainContentMarginBottomId > 0) {
            res.getDimensionPixelSize(mainContentMarginBottomId)
        } else {
            resourcesProvider.defaultContentBottom
        }

        // Start and end padding always come from the provider. Only top and bottom can come from
        // platform dimensions.
        view.setViewPadding(
            R.id.notification_main_column, defaultStart, mainContentTop, defaultEnd, mainContentBottom
        )
    }

    @Suppress("Deprecation")
    private fun applyHeaderPadding(root: RemoteViews) {
        val res = context.resources
        val defaultPadding = resourcesProvider.defaultContentStart
        val headerMarginBottomId =
            res.getIdentifier(RESOURCE_NAME_NOTIFICATION_HEADER_MARGIN_BOTTOM, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)

        // Same lookup-or-default rule as the content padding: a positive id reads the platform
        // dimen, and 0 uses defaultHeaderBottom.
        val headerBottom = if (headerMarginBottomId > 0) {
            res.getDimensionPixelSize(headerMarginBottomId)
        } else {
            resourcesProvider.defaultHeaderBottom
        }

        // The header reuses the content start padding, with top and end fixed at zero.
        root.setViewPadding(R.id.notification_header, defaultPadding, NO_PADDING, NO_PADDING, headerBottom)
    }

    override fun buildNotification(notificationChannelId: String, notificationParams: NotificationParams): Notification {
        val collapseID = collapseController.getLayoutRes(notificationParams)
        val collapseViews = createRemoteViews(context, collapseID) {
            // Padding is applied to the base view before updateView places it in the body
            // container.
            val baseViews = createBaseViews(notificationParams)
            applyHeaderPadding(baseViews)
            applyContentPadding(baseViews)
            updateView(R.id.notificationBodyContainer, baseViews)
            backgroundColorEditor.setBackgroundColor(this, notificationParams)

            setExpandButton(notificationParams, R.drawable.ic_expand_notification)
            // The false argument gives the thumbnail its collapsed state; the expanded layout
            // passes true.
            thumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, false)

            // isPushExpanded = false marks taps on the collapsed layout, so the factory can tell
            // it apart from the expanded one.
            setOnClickPendingIntent(
                R.id.notificationParentView,
                pendingIntentFactory.createPendingIntent(notificationParams.getId(), notificationParams, isPushExpanded = false)
            )
        }
        // The chat appearance decision feeds into whether an expanded layout is built at all.
        val needShowPushChatAppearance = chatAppearanceManager.isNeedShowPushChatAppearance(notificationParams)
        val expandViews = if (PushCauseHelper.isExpandable(
                params = notificationParams,
                isNeedShowPushChatAppearance = needShowPushChatAppearance
            )
        ) {
            val expandId = expandController.getLayoutRes(notificationParams)
            createRemoteViews(context, expandId) {
                val baseViews = createBaseViews(notificationParams)
                applyHeaderPadding(baseViews)
                applyContentPadding(baseViews)
                updateView(R.id.notificationBodyContainer, baseViews)

                backgroundColorEditor.setBackgroundColor(this, notificationParams)
                setExpandButton(notificationParams, R.drawable.ic_collapse_notification)
                thumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, true)

                setOnClickPendingIntent(
                    R.id.notificationParentView,
                    pendingIntentFactory.createPendingIntent(notificationParams.getId(), notificationParams, isPushExpanded = true)
                )
            }
        } else null

        val builder =
            NotificationCompat.Builder(context, notificationChannelId).also {
                // Customizers receive both views, with expandViews possibly null, and run before
                // the custom views are attached to the builder.
                customizersApplier.applyCustomizers(
                    notificationParams.getId(),
                    notificationParams,
                    it,
                    collapseViews,
                    expandViews
                )
                it.setCustomContentView(collapseViews)
                // Actions are read from the builder after the customizers have run, and written
                // into the expanded view only when it exists.
                expandViews?.apply {
                    actionsEditor.setActions(this, it.mActions)
                }
                // Receives null when the params are not expandable.
                it.setCustomBigContentView(expandViews)
            }
        return builder.build()
    }

    private fun RemoteViews.setExpandButton(params: NotificationParams, iconRes: Int) {
        // Visible only when thumbUrl is non-empty and either the fullscreen visual type is BANNER
        // or there is no chat appearance data. For example, a thumbUrl with chat appearance data
        // and a null fullscreenContextData hides the button, because the null visual type fails
        // the BANNER comparison.
        val isExpandVisible =
            !params.thumbUrl.isNullOrEmpty() &&
                (FullscreenNotificationVisualType.BANNER == params.fullscreenContextData?.visualType ||
                    params.chatAppearanceData == null)
        setVisibility(R.id.expand_button, isExpandVisible)
        // The icon is set whether or not the button is visible.
        setImageViewResource(R.id.expand_button, iconRes)
    }

    /**
     * Holds the platform dimen names resolved by string through getIdentifier, plus the zero
     * padding used for the header's top and end.
     */
    private companion object {
        @Deprecated("The res has a private access modifier.")
        const val PACKAGE_ANDROID = "android"

        @Deprecated("The res has a private access modifier.")
        const val RESOURCE_TYPE_DIMEN = "dimen"

        @Deprecated("The res has a private access modifier.")
        const val RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM = "notification_content_margin"

        @Deprecated("The res has a private access modifier.")
        const val RESOURCE_NAME_NOTIFICATION_MARGIN_TOP = "notification_content_margin_top"

        @Deprecated("The res has a private access modifier.")
        const val RESOURCE_NAME_NOTIFICATION_HEADER_MARGIN_BOTTOM = "notification_header_margin_bottom"

        @Deprecated("Not changed via event.")
        const val NO_PADDING = 0
    }
}
