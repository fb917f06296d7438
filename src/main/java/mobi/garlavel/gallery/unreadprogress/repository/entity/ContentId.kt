/*
 * Realm entity holding one content id string as its primary key, so each id is stored at most
 * once.
 */
package mobi.garlavel.gallery.unreadprogress.repository.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentId(
    @PrimaryKey
    var contentId: String = ""
) : RealmObject()
