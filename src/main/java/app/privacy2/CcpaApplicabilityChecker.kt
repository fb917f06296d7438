/*
 * Treats a missing flag the same as false.
 */
package app.privacy2

object CcpaApplicabilityChecker {

    fun isApplicable(isApplicable: Boolean?): Boolean {
        return isApplicable == true
    }
}
