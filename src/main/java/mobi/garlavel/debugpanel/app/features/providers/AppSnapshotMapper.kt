/*
 * Wraps each raw settings snapshot in a LeveledSnapshot at level 0, so it can serve as an RxJava
 * map function.
 */
package mobi.garlavel.debugpanel.app.features.providers

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import io.reactivex.functions.Function

object AppSnapshotMapper : Function<RawAppSettingsSnapshot, LeveledSnapshot> {
    override fun apply(it: RawAppSettingsSnapshot) = LeveledSnapshot(0, it)
}
