/*
 * Holds the title text for a pack header entry in the digests list.
 */
package mobi.garlavel.digests.view.list.entities

data class DigestPackHeader(val title: CharSequence)
