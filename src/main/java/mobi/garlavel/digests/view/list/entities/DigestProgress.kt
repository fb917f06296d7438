/*
 * Holds the list's item count for a progress entry in the digests list.
 */
package mobi.garlavel.digests.view.list.entities

data class DigestProgress(val itemsCount: Int)
