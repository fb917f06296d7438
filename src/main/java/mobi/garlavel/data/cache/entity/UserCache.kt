/*
 * Realm record caching one User under a string primary key that defaults to empty.
 */
package mobi.garlavel.data.cache.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import mobi.garlavel.data.entity.User

open class UserCache(
	@PrimaryKey var id: String? = "",
	var user: User? = null
) : RealmObject()
