/*
 * Takes a fresh storage reading and reports it to analytics whenever the observed lifecycle starts
 * or stops.
 */
package storage

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.results.subscribeObservable
import app.rx.Schedulers
import mobi.garlavel.analytics.logs.storage.StorageInfo

class StorageTrackingObserver(
    private val storageInformationController: StorageInformationController,
    private val storageEventTracker: StorageEventTracker
) : DefaultLifecycleObserver {

    @SuppressLint("CheckResult")
    private fun refreshStorageInfo() {
        // A fresh read also rewrites the cache. Errors become a default StorageInfo, which isValid
        // rejects, so failed reads send no events.
        storageInformationController
            .getStorageInfo(true)
            .subscribeOn(Schedulers.diskIO)
            .onErrorReturn { StorageInfo() }
            .filter(StorageInfo::isValid)
            .subscribeObservable(storageEventTracker::trackStorageInfo)
    }

    override fun onStart(owner: LifecycleOwner) {
        refreshStorageInfo()
    }

    override fun onStop(owner: LifecycleOwner) {
        refreshStorageInfo()
    }
}
