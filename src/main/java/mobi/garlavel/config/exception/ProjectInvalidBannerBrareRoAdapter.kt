/*
 * Supplies a banner adapter whose keyword request always fails, so subscribers receive a
 * RuntimeException carrying TAG instead of keywords.
 */
package mobi.garlavel.config.exception

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import io.reactivex.Observable

class ProjectInvalidBannerBrareRoAdapter<T> : BannerBrareRoAdapter<T> {

    private companion object {

        const val TAG = "ProjectInvalidBannerBrareRoAdapter"
    }

    /**
     * Both tag and tierName report the same TAG string.
     */
    override val tag: String get() = TAG

    override val tierName: String get() = TAG

    override fun getKeywords(
        userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<T> = Observable.error(RuntimeException(TAG))
}
