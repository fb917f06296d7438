/*
 * Static helper that returns the store property of the given VelvoNixStoreFactory.
 */
package app.velvonix.di

import velvonix.subscription.VelvoNixStore
import velvonix.subscription.VelvoNixStoreFactory

abstract class VelvoNixComponents {
    companion object {

        fun createComponent(factory: VelvoNixStoreFactory): VelvoNixStore {
            return factory.store
        }
    }
}
