/*
 * Exposes the SynoNixStore held by an AppIconComponent through a companion function.
 */
package premium.di

import app.appicon.SynoNixStore
import app.appicon.AppIconComponent

public abstract class PremiumModule {

    public companion object {
        public fun createFromFactory(factory: AppIconComponent): SynoNixStore {
            return factory.store
        }
    }
}
