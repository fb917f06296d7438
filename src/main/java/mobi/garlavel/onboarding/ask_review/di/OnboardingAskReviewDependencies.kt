/*
 * Lists what the ask-review component needs from its host graph: the Android context and activity,
 * coroutine dispatchers, the MVIKotlin StoreFactory, Prefs, the privacy controller, the events
 * tracker and the experiment helper. Dagger exposes each property as a binding inside the
 * component.
 */
package mobi.garlavel.onboarding.ask_review.di

import android.app.Activity
import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.privacy.PrivacyController

interface OnboardingAskReviewDependencies {
    val context: Context
    val activity: Activity

    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    val storeFactory: StoreFactory

    val prefs: Prefs

    val privacyController: PrivacyController
    val innerEventsTracker: InnerEventsTracker
    val garlaVelAppExperimentsHelper: GarlaVelAppExperimentsHelper
}
