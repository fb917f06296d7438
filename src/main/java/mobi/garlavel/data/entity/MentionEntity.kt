/*
 * Realm record for a user mention: ids, nick, and start and stop indexes. It has no primary key.
 */
package mobi.garlavel.data.entity

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmObject

@DontObfuscate
open class MentionEntity  (
        var id : String = "",
        var userId : String = "",
        var nick: String = "",
        var startIndex: Int = 0,
        var stopIndex: Int = 0): RealmObject() {}
