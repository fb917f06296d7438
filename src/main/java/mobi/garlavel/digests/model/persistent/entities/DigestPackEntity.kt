/*
 * Realm record of a digest pack, keyed by id, with a title and an ordered list of digests.
 */
package mobi.garlavel.digests.model.persistent.entities

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxyInterface

@DontObfuscate
open class DigestPackEntity(
        @PrimaryKey
        open var id: String,
        open var title: String,
        open var digests: RealmList<DigestEntity>
) : RealmObject() {
    /**
     * Realm builds objects through this no-argument constructor.
     */
    constructor() : this("", "", RealmList())
}
