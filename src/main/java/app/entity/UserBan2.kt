/*
 * Describes one ban entry whose three read-only fields default to an empty string or zero, so it
 * can be built without arguments.
 */
package app.entity

class UserBan2(val id: String = "", val dateUntilSec: Long = 0, val type: String = "")
