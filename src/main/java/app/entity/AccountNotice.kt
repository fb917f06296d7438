/*
 * Holds a notice with a title, subtitle, description and an expiry value; all fields are mutable
 * and start null or zero.
 */
package app.entity

class AccountNotice {
    var title: String? = null
    var expiresAt: Long = 0
    var subtitle: String? = null
    var description: String? = null
}
