/*
 * Supplies a native adapter whose getKeywords, for any mopubId, sex and birthday, always emits a
 * RuntimeException carrying TAG.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import io.reactivex.Observable

class ProjectInvalidNativeBrareRoAdapter<T> : NativeBrareRoAdapter<T> {

    private companion object {

        const val TAG = "ProjectInvalidNativeBrareRoAdapter"
    }

    override val tag: String get() = TAG

    /**
     * tierName reuses TAG, matching tag.
     */
    override val tierName: String get() = TAG

    override fun getKeywords(
        mopubId: String, userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<T> = Observable.error(RuntimeException(TAG))
}
