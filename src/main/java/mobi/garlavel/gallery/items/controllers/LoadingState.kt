/*
 * Data-free ContentState singleton, so every use refers to one instance.
 */
package mobi.garlavel.gallery.items.controllers

object LoadingState : ContentState()
