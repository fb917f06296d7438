/*
 * Action carrying the player's playing flag, reduced into VideoState.isPlaying.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

class PlayingAction(val isPlaying: Boolean) : VideoAction()
