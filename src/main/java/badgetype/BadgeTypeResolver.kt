/*
 * Declares a lookup from a type string to a DataListener, where null is a permitted result.
 */
package badgetype

import config.callback.DataListener

internal interface BadgeTypeResolver {
    fun findBadgeByType(type: String) : DataListener?
}
