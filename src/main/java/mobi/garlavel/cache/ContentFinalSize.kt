/*
 * Realm record pairing a file name, its primary key, with a final size.
 */
package mobi.garlavel.cache

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentFinalSize : RealmObject() {

    @PrimaryKey
    var fileName: String? = null
    var finalSize: Long = 0
}
