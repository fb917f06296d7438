/*
 * Persisted paging state keyed by packId, holding a list of ids, optional prev and next strings,
 * and a timestamp in milliseconds. It carries annotations for both Room and Realm.
 */
package mobi.garlavel.util.paging

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmObject

@DontObfuscate
@Entity
open class SavedPagingEntity(
    @PrimaryKey
    @io.realm.annotations.PrimaryKey
    open var packId: String = "",
    open var ids: List<String> = emptyList(),
    open var prev: String? = null,
    open var next: String? = null,
    open var timestampMillis: Long = 0L
) : RealmObject()
