/*
 * Pairs share rows with optional interaction rows, which default to empty.
 */
package mobi.garlavel.social.share.actions

data class SharingData(val sharingItems: List<SharingItem>, val contentInteractions: List<SharingItem> = emptyList())
