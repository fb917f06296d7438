/*
 * Immutable value holding a badge's id, url and two status flags.
 */
package mobi.garlavel.badge.store.models

data class Badge(val id: String, val url: String, val isReady: Boolean, val isLoaded: Boolean)
