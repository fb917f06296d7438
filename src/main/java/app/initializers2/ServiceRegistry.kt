/*
 * Holds one instance of each app feature store in a singleton and initializes them together. The
 * stores are created in the object's static initialization on first access, before initialize
 * runs. consentStore alone is taken from MediatorsManager rather than constructed here. initialize
 * must run on the UI thread. It walks the registry's own fields by reflection, so adding a new
 * Initializable store property is enough to include it.
 */
package app.initializers2

import app.assertion.Assert
import app.feature.setup.AppearanceFeature
import app.feature.setup.AuthModuleInitializer
import app.feature.setup.BadgeFeature
import app.feature.setup.BillingFeature
import app.feature.setup.EvlaRelFeature
import app.feature.setup.EvlaRelFeature2
import app.feature.setup.GalleryModuleInitializer
import app.feature.setup.GarviVoFeature
import app.feature.setup.OnboardingFeature
import app.feature.setup.PaidSubscriptionFeature
import app.feature.setup.PrefsFeature
import app.feature.setup.PrefsFeature2
import app.feature.setup.SubscriptionBillingFeature
import java.lang.reflect.Field
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.mediators.impl.GdprMediator

object ServiceRegistry : Initializable {
    val networkStore: PrefsFeature2 = PrefsFeature2()
    val storageStore: AuthModuleInitializer = AuthModuleInitializer()
    val sessionStore: EvlaRelFeature2 = EvlaRelFeature2()
    val startupStore: PaidSubscriptionFeature = PaidSubscriptionFeature()
    val privacyStore: OnboardingFeature = OnboardingFeature()
    val adsStore: BillingFeature = BillingFeature()
    val feedStore: EvlaRelFeature = EvlaRelFeature()
    val userStore: SubscriptionBillingFeature = SubscriptionBillingFeature()
    val analyticsStore: BadgeFeature = BadgeFeature()
    val experimentStore: GarviVoFeature =
        GarviVoFeature()
    val consentStore: GdprMediator =
        MediatorsManager.gdprMediator
    val interactionStore: PrefsFeature =
        PrefsFeature()
    val pushStore: AppearanceFeature = AppearanceFeature()
    val galleryStore: GalleryModuleInitializer = GalleryModuleInitializer()

    override fun initialize() {
        Assert.assertUiThread()
        // Initializes every store held in this registry that is Initializable
        for (field: Field in ServiceRegistry::class.java.declaredFields) {
            // Backing fields of object properties are private, so access must be opened before
            // they can be read.
            field.isAccessible = true
            // The fields are static, hence the null receiver.
            val store: Any? = field.get(null)
            // The object's own INSTANCE field also shows up here; excluding ServiceRegistry stops
            // initialize from calling itself recursively.
            if (store is Initializable && store !is ServiceRegistry) {
                store.initialize()
            }
        }
    }
}
