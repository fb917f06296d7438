/*
 * Ban record whose fields all have defaults, so it builds without arguments.
 */
package mobi.garlavel.data.entity_new

class UserBanEntity(
    var id: String = "",
    var dateUntilSec: Long = 0,
    var type: String = ""
)
