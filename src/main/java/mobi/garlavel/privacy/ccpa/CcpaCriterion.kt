/*
 * Maps a nullable applicability flag to true only when it is exactly true.
 */
package mobi.garlavel.privacy.ccpa

object CcpaCriterion {
    fun isApplicable(isApplicable: Boolean?): Boolean = true == isApplicable
}
