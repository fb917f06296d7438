/*
 * Callbacks for when the shown content is replaced or cleared.
 */
package gallery.presenter

import mobi.garlavel.rest.content.GarlaVel

interface ContentListener {
    fun onContentChanged(content: GarlaVel?)

    fun onReset()
}
