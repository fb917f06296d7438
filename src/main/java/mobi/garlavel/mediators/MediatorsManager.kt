/*
 * Singleton that owns the app's feature mediators and initializes them together on the main
 * thread. initialize finds the mediators by reflecting over this object's own declared static
 * fields rather than naming them, so a new mediator property is picked up as long as it implements
 * FeatureInitializer.
 */
package mobi.garlavel.mediators

import androidx.annotation.MainThread
import co.`milavia`.bricks.Assert
import mobi.garlavel.mediators.impl.GdprMediator
import mobi.garlavel.mediators.impl.PremiumProfileMediator
import mobi.garlavel.mediators.impl.WalletMediator

object MediatorsManager : FeatureInitializer {

    val walletMediator: WalletMediator = WalletMediator()
    val premiumProfileMediator: PremiumProfileMediator = PremiumProfileMediator()
    val gdprMediator: GdprMediator = GdprMediator()

    @MainThread
    override fun initialize() {
        Assert.assertRunOnMainThread()
        with(MediatorsManager::class.java) {
            // Reflection returns fields in no specified order, so mediators must not depend on
            // another being initialized first.
            declaredFields.forEach { field ->
                field.isAccessible = true
                // Skip the INSTANCE field so this manager does not initialize itself again
                val meditator: Any? = field[null].takeIf { it !is MediatorsManager }
                (meditator as? FeatureInitializer)?.initialize()
            }
        }
    }

}
