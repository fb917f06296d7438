/*
 * One badge strategy; returning true from updateBadge stops BadgeInteractors trying the rest.
 */
package badge.count

interface BadgeInteractor {

    fun updateBadge(newBadgeCount: Int) : Boolean
}
