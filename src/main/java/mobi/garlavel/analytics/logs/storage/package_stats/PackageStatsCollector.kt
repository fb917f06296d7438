/*
 * A contract for sources that deliver PackageStats as an Observable. Callers must be on API 26 or
 * higher.
 */
package mobi.garlavel.analytics.logs.storage.package_stats

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Observable

interface PackageStatsCollector {

    @RequiresApi(Build.VERSION_CODES.O)
    fun collectStats(): Observable<PackageStats>
}
