/*
 * Declares five yes-or-no queries, one for whether each listed Facebook user-profile permission is
 * enabled.
 */
package co.`milavia`.auth.permissions

interface FacebookPermissionsCriterion {
    fun isUserAgeRangePermissionEnabled(): Boolean
    fun isUserGenderPermissionEnabled(): Boolean
    fun isUserHometownPermissionEnabled(): Boolean
    fun isUserLikesPermissionEnabled(): Boolean
    fun isUserLocationPermissionEnabled(): Boolean
}
