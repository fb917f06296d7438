/*
 * Realm record of app state kept for crash logs: foreground flag, content and screen details, the
 * last ad action and its time, and a list of screen actions.
 */
package mobi.garlavel.data.entity

import co.`milavia`.bricks.DontObfuscate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@DontObfuscate
open class BaseCrashLogsInfo(
	var appAtFront: Boolean = false,
	var contentInfo: String? = null,
	var lastForegroundScreen: String? = null,
	var lastScreenActions: String? = null,
	var lastAdAction: String? = null,
	var lastAdActionTime: Long = 0,
	var screenActionsInfo: RealmList<String> = RealmList()
) : RealmObject() {

	/**
	 * Every instance starts with primary key 1, so records left at the default share one key.
	 */
	@PrimaryKey
	var id: Long = 1
}
