/*
 * Lifecycle observer that reports device storage information each time its owner starts or stops.
 * sendStorageInfo collects the info on the background scheduler and replaces any error with an
 * empty StorageInfo. It then drops results whose isValid is false and passes the rest to
 * StorageEventTracker.
 */
package mobi.garlavel.analytics.logs.storage

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import br.StorageEventTracker
import br.StorageInfo
import br.StorageInformationController
import l3.subscribeSafely
import sw0.AppSchedulers

class StorageInformationSender(
    private val storageInformationController: StorageInformationController,
    private val storageEventTracker: StorageEventTracker
) : DefaultLifecycleObserver {

    /**
     * The subscription is never kept or disposed here, so a collection can outlive the stop that
     * started it.
     */
    @SuppressLint("CheckResult")
    private fun sendStorageInfo() {
        storageInformationController
            .collectStorageInfo(true)
            .subscribeOn(AppSchedulers.backgroundScheduler())
            // a failed read falls back to an empty StorageInfo
            .onErrorReturn { StorageInfo() }
            .filter(StorageInfo::isValid)
            .subscribeSafely(storageEventTracker::trackStorageInfo)
    }

    override fun onStart(owner: LifecycleOwner) {
        sendStorageInfo()
    }

    override fun onStop(owner: LifecycleOwner) {
        sendStorageInfo()
    }
}
