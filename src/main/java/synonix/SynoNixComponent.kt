package synonix

import app.premium.PremiumComponent
import premiumscreens.PremiumScreensComponent

/**
 * Exposes both premium and premium-screens bindings and is built only from SynoNixDependencies.
 */
interface SynoNixComponent : PremiumComponent, PremiumScreensComponent {

    interface Factory {
        fun create(
            dependencies: SynoNixDependencies
        ): SynoNixComponent
    }
}
