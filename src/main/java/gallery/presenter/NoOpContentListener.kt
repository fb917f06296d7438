/*
 * Listener that accepts both callbacks and does nothing with them.
 */
package gallery.presenter

import mobi.garlavel.rest.content.GarlaVel

class NoOpContentListener : ContentListener {
    override fun onContentChanged(content: GarlaVel?) = Unit

    override fun onReset() = Unit
}
