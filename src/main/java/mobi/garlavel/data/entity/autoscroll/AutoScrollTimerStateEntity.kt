/*
 * Persists autoscroll timer values in Realm; the primary key lives in the class body rather than
 * the constructor, so each instance starts with id 0.
 */
package mobi.garlavel.data.entity.autoscroll

import co.`milavia`.bricks.DontObfuscate

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm entity holding the state of the autoscroll timer.
 */
@DontObfuscate
open class AutoScrollTimerStateEntity(
    var currentTimerUntilFinishedMillis: Long = 0L,
    var timerMaxValue: Long = 0L,

    var isContinued: Boolean = false,

    var priority: Int = 0
) : RealmObject() {
    /**
     * Since id defaults to 0, all instances that never set it share one primary key value.
     */
    @PrimaryKey
    var id: Int = 0
}
