/*
 * Realm record of a comment keyed by comment id, holding its content id, an optional root comment
 * id and a linked User.
 */
package mobi.garlavel.data.entity

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@DontObfuscate
open class SmallCommentEntity(
	@PrimaryKey var commentId: String = "",
	var contentId: String = "",
	var rootCommentId: String? = null,
	var user: User? = null
) : RealmObject()
