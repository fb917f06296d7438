/*
 * An IxroZaPopup that ignores show requests and takes its lifecycle callbacks from
 * LifecycleListenerAdapter.
 */
package ixroza

import lifecycle.listener.LifecycleListenerAdapter

class NoOpIxroZaPopup : LifecycleListenerAdapter(),
    IxroZaPopup {
    override fun showPromoPopup() {}
}
