/*
 * Compares two digests, either by id alone (fast) or by full equality; two nulls count as the same
 * in both modes.
 */
package mobi.garlavel.digests.view.utils

import mobi.garlavel.digests.model.entities.Digest

object DigestUICompressions {
    
    fun areDigestsTheSame(oldDigest: Digest?, newDigest: Digest?, fast: Boolean): Boolean = if (fast) {
        oldDigest?.id == newDigest?.id
    } else {
        oldDigest == newDigest
    }
}
