/*
 * Declares the API the notifications feature component exposes: its ad source provider.
 */
package notification.screen

import ads.source.AdSourceProvider
import app.component.Api

interface NotificationsComponent : Api {
    val featureStore: AdSourceProvider
}
