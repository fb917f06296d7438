/*
 * Closed set of reducer inputs, so StateReducer's when needs no else branch.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

sealed class VideoAction
