/*
 * Sealed root type that declares no members of its own.
 */
package mobi.garlavel.gallery.items.controllers

sealed class ContentState
