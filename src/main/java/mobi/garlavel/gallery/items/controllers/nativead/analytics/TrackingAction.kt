/*
 * Singleton action that marks the current video state as already tracked.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

object TrackingAction : VideoAction()
