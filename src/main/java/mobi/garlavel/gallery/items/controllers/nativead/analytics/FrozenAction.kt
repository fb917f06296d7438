/*
 * Action carrying whether the ad video is frozen, reduced into VideoState.isFrozen.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

class FrozenAction(val isFrozen: Boolean) : VideoAction()
