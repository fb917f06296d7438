/*
 * Builds custom-layout notifications with a collapsed view and, when the push is expandable, an
 * expanded view. Both views follow the same recipe: a base template with icon, app name, title,
 * text, colors and time is padded with header and content margins and nested inside the
 * controller-chosen layout's body container. That layout is then tinted and given an expand or
 * collapse button, a thumbnail and a click intent. The customizer chain receives the builder and
 * both views before they are attached, and action buttons are bound into the expanded view only.
 */
package app.notifications.builders

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import app.notification.actions.RemoteActionsBinder
import app.notification.intent.ContentNotificationPendingIntentFactory
import app.notifications.builder.NotificationFactory
import app.notifications.builder.NotificationResources
import app.notifications.fullscreen.NotificationCustomizerChain
import app.ui.createRemoteViews
import app.ui.enableRelativeTime
import app.ui.replaceAllViews
import app.ui.setCurrentTime
import app.ui.setViewVisible
import app.util2.VersionUtils
import sg.bigo.ads.R as AdsR
import com.americasbestpics.R
import mobi.garlavel.notifications.CollapseNotificationController
import mobi.garlavel.notifications.ExpandNotificationController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationVisualType
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import notification.fullscreen.policy.FullscreenNotificationPolicy
import notification.image.NotificationImageBinder
import notification.ui.NotificationTextColorizer
import notification.ui.NotificationViewTinter

class BaseNotificationFactory(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizerChain,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val resourcesProvider: NotificationResources,
    private val backgroundColorEditor: NotificationViewTinter,
    private val textColorEditor: NotificationTextColorizer,
    private val notificationActionsEditor: RemoteActionsBinder,
    private val contentPendingIntentFactory: ContentNotificationPendingIntentFactory,
    private val notificationThumbEditor: NotificationImageBinder,
    private val expandNotificationController: ExpandNotificationController,
    private val collapseNotificationController: CollapseNotificationController,
    private val chatAppearanceExperimentManager: FullscreenNotificationPolicy,
) : NotificationFactory {

    private fun setExpandButton(
        remoteViews: RemoteViews,
        notificationParams: NotificationParams,
        @DrawableRes res: Int
    ) {
        // The button shows only with a non-empty thumbnail URL and either a BANNER fullscreen
        // visual type or no chat appearance data; for example, a thumbnail with chat data and a
        // non-banner type hides it. The icon is set whether or not the button is visible.
        val isThumbEnabled: Boolean = notificationParams.thumbUrl?.isNotEmpty() == true &&
            (notificationParams.fullscreenContextData?.visualType == FullscreenNotificationVisualType.BANNER ||
                notificationParams.chatAppearanceData == null)
        remoteViews.setViewVisible(R.id.expand_button, isThumbEnabled)
        remoteViews.setImageViewResource(R.id.expand_button, res)
    }

    private fun createBaseView(notificationParams: NotificationParams): RemoteViews =
        createRemoteViews(context, R.layout.notification_template_base) {
            // When the fancy-icon criterion holds, a fixed app drawable is used; otherwise the
            // icon comes from the resources provider.
            if (notificationTypeCriterion.canShowFancyIcon) {
                setImageViewResource(AdsR.id.icon, R.drawable.ic_app_notification)
            } else {
                setImageViewIcon(AdsR.id.icon, resourcesProvider.getSmallIcon())
            }
            setTextViewText(R.id.app_name_text, resourcesProvider.getAppName())
            setTextViewText(AdsR.id.text, notificationParams.text)
            setTextViewText(AdsR.id.title, notificationParams.title)
            textColorEditor.applyTextColors(this, notificationParams)
            bindTimeViews(this, notificationParams)
        }

    private fun bindTimeViews(remoteViews: RemoteViews, notificationParams: NotificationParams) {
        // Relative time and its colors are applied only on Pie or later; older versions leave the
        // time view as the template defines it.
        if (VersionUtils.isPieOrLater()) {
            remoteViews.enableRelativeTime(AdsR.id.time)
            remoteViews.setCurrentTime(AdsR.id.time)
            textColorEditor.applyTimeColors(remoteViews, notificationParams)
        }
    }

    private fun applyContentMargins(view: RemoteViews) {
        val res = context.resources
        val left: Int = resourcesProvider.getContentMarginStart()
        val right: Int = resourcesProvider.getContentMarginEnd()
        // getIdentifier returns 0 when the platform has no such dimension, and the provider's
        // fallback is used in that case; start and end padding always come from the provider.
        val top: Int = res.getIdentifier("notification_content_margin_top", "dimen", "android").let {
            if (it > 0) res.getDimensionPixelSize(it) else resourcesProvider.contentMarginTop
        }
        val bottom: Int = res.getIdentifier("notification_content_margin", "dimen", "android").let {
            if (it > 0) res.getDimensionPixelSize(it) else resourcesProvider.contentMargin
        }
        view.setViewPadding(
            AdsR.id.notification_main_column,
            left,
            top,
            right,
            bottom
        )
    }

    private fun applyHeaderMargin(view: RemoteViews) {
        val res = context.resources
        val left: Int = resourcesProvider.getContentMarginStart()
        val bottom: Int = res.getIdentifier("notification_header_margin_bottom", "dimen", "android").let {
            if (it > 0) res.getDimensionPixelSize(it) else resourcesProvider.getHeaderMarginBottom()
        }
        // Only start and bottom padding are set on the header; top and end are forced to zero.
        view.setViewPadding(R.id.notification_header, left, 0, 0, bottom)
    }

    override fun buildNotification(
        notificationChannelId: String,
        notificationParams: NotificationParams,
    ): Notification {
        val collapsedView = createRemoteViews(
            context,
            collapseNotificationController.getLayoutRes(notificationParams)
        ) {
            // The base view is built and padded as its own RemoteViews and then nested; the
            // labeled this@createRemoteViews targets the outer collapsed layout rather than the
            // base view.
            createBaseView(notificationParams).run {
                applyHeaderMargin(this)
                applyContentMargins(this)
                this@createRemoteViews.replaceAllViews(R.id.notificationBodyContainer, this)
            }
            backgroundColorEditor.applyTint(this, notificationParams)
            setExpandButton(this, notificationParams, R.drawable.ic_expand_notification)
            // The final flag is false here and true in the expanded view, in step with the flag
            // passed to the pending intent factory below.
            notificationThumbEditor.bindThumbnail(this, notificationParams.thumbUrl, notificationParams.bitmap, false)
            setOnClickPendingIntent(
                R.id.notificationParentView,
                contentPendingIntentFactory.createPushPendingIntent(
                    notificationParams.getId(),
                    notificationParams,
                    false,
                )
            )
        }
        // When the push is not expandable, expandedResId is null, so expandedView stays null and
        // no expanded layout is built.
        val expandedResId = if (PushCauseHelper.isExpandable(
                notificationParams,
                chatAppearanceExperimentManager.canShowBubble(notificationParams)
            )
        ) {
            expandNotificationController.getLayoutRes(notificationParams)
        } else {
            null
        }
        val expandedView = expandedResId?.let {
            createRemoteViews(context, it) {
                createBaseView(notificationParams).run {
                    applyHeaderMargin(this)
                    applyContentMargins(this)
                    this@createRemoteViews.replaceAllViews(R.id.notificationBodyContainer, this)
                }
                backgroundColorEditor.applyTint(this, notificationParams)
                setExpandButton(this, notificationParams, R.drawable.ic_collapse_notification)
                notificationThumbEditor.bindThumbnail(this, notificationParams.thumbUrl, notificationParams.bitmap, true)
                setOnClickPendingIntent(
                    R.id.notificationParentView,
                    contentPendingIntentFactory.createPushPendingIntent(
                        notificationParams.getId(),
                        notificationParams,
                        true,
                    )
                )
            }
        }
        val builder = NotificationCompat.Builder(context, notificationChannelId)
        // Customizers run before the content views are attached, so any custom content view they
        // set on the builder is replaced below; expandedView may be null here.
        notificationCustomizersApplier.dispatch(
            notificationParams.getId(),
            notificationParams,
            builder,
            collapsedView,
            expandedView,
        )
        builder.setCustomContentView(collapsedView)
        if (expandedView != null) {
            // Actions are read from the builder after the customizers ran, so actions they added
            // are included; the collapsed view never receives them.
            notificationActionsEditor.setActions(expandedView, builder.mActions)
        }
        // A null expanded view is passed through as well, leaving the notification without a
        // custom big content view.
        builder.setCustomBigContentView(expandedView)
        return builder.build()
    }
}
