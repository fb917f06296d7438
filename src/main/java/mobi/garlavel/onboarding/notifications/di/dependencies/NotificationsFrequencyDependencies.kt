/*
 * Lists what the notifications-frequency feature expects to be handed from outside, as read-only
 * properties, from the Android context and MVIKotlin's StoreFactory to preferences and analytics;
 * any component implementing this interface must supply every one of them.
 */
package mobi.garlavel.onboarding.notifications.di.dependencies

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

interface NotificationsFrequencyDependencies {

    val context: Context

    val storeFactory: StoreFactory

    val onboardingScreenInteractions: OnboardingScreenInteractions

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val prefs: Prefs

    val innerAnalytic: InnerAnalytic
}
