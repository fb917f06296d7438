/*
 * Lists what the feature takes from its host: Android context, resources, dispatchers, the MVI
 * store factory, analytics, privacy and fragment providers, Retrofit and a terms link.
 * GdprFeatureComponent reads these as component dependencies.
 */
package mobi.garlavel.gdpr.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider
import mobi.garlavel.moduleinjector.BaseFeatureDependencies
import retrofit2.Retrofit

interface GdprFeatureDependencies : BaseFeatureDependencies {

    val context: Context
    val resourcesProvider: ResourcesProvider
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val storeFactory: StoreFactory
    val analyticsTracker: AnalyticsTracker
    val privacyControllerProvider: PrivacyControllerProvider
    /**
     * The result is nullable, so callers must handle an activity that yields no
     * GdprFragmentMethodsProvider.
     */
    val gdprFragmentMethodsProvider: (AppCompatActivity) -> GdprFragmentMethodsProvider?
    val retrofit: Retrofit
    /**
     * This is a function rather than a String, so the link is read on each call instead of being
     * fixed when the component is built.
     */
    val tosLinkProvider: () -> String
}
