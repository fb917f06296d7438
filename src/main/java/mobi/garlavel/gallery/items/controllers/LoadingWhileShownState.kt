/*
 * Another data-free ContentState singleton, distinct from LoadingState.
 */
package mobi.garlavel.gallery.items.controllers

object LoadingWhileShownState : ContentState()
