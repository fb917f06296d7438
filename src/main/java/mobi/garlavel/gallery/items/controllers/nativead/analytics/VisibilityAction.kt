/*
 * Action carrying on-screen visibility, reduced into VideoState.isVisible by StateReducer.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

class VisibilityAction(val isVisible: Boolean) : VideoAction()
