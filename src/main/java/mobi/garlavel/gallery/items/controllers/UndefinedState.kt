/*
 * Singleton ContentState subtype with no fields, compared by identity.
 */
package mobi.garlavel.gallery.items.controllers

object UndefinedState : ContentState()
