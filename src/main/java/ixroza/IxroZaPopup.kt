/*
 * Combines lifecycle listener callbacks with a request to show the promo popup.
 */
package ixroza

import lifecycle.listener.LifecycleListener

interface IxroZaPopup : LifecycleListener {
    fun showPromoPopup()
}
