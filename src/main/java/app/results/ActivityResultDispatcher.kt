/*
 * Routes activity results to observers by request code, keeping one BehaviorSubject per code.
 * publishResult stores a Data value and observeResults hands out the subject, removing it from the
 * map when that subscription ends. resume sends a cancel to every subject still empty, and the
 * resumed flag makes a subject first created by observeResults while resumed start with a cancel.
 */
package app.results

import android.app.Activity
import android.content.Intent
import androidx.collection.arrayMapOf
import app.results.ActivityResult.ActivityResultCanceled
import app.results.ActivityResult.Data
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ActivityResultDispatcher {

    private val pendingResults: MutableMap<Int, BehaviorSubject<ActivityResult>> = arrayMapOf()

    private var resumed = false

    /**
     * Always creates a new subject and stores it, replacing any entry for that code; both callers
     * check the map first.
     */
    private fun getOrCreateSubject(requestCode: Int): BehaviorSubject<ActivityResult> =
        BehaviorSubject.create<ActivityResult>().also {
            pendingResults[requestCode] = it
        }

    /**
     * The map lookup happens when this is called, not on subscribe; BehaviorSubject replays its
     * latest value, so a result published earlier reaches the new subscriber.
     */
    fun observeResults(requestCode: Int): Observable<ActivityResult> =
        pendingResults[requestCode]
            .let {
                if (it == null) {
                    getOrCreateSubject(requestCode).apply {
                        if (resumed) {
                            onNext(ActivityResultCanceled)
                        }
                    }
                } else {
                    it
                }
            }
            .doFinally {
                // Runs when the returned stream terminates or is disposed; nothing here completes
                // the subject, so removal normally follows disposal.
                pendingResults.remove(requestCode)
            }


    fun observeOkResults(requestCode: Int): Observable<Data> =
        observeResultData(requestCode)
            .filter { it.resultCode == Activity.RESULT_OK }

    fun observeResultData(requestCode: Int): Observable<Data> =
        observeResults(requestCode)
            .filter {
                // Drops cancels; the map then only casts what remains to Data.
                it is Data
            }
            .map {
                it as Data
            }

    /**
     * Publishing before anyone observes creates the subject, which holds the Data for a later
     * observeResults; a second publish for the same code replaces the held value.
     */
    fun publishResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pendingResults[requestCode].let {
            if (it != null) {
                it
            } else {
                getOrCreateSubject(requestCode)
            }
        }.onNext(Data(resultCode, data))
    }

    fun pause() {
        resumed = false
    }

    /**
     * Pending subjects that fail the hasValue() check get a cancel before resumed is set to true.
     */
    fun resume() {
        // A subject already holding Data keeps it; only empty ones receive the cancel.
        pendingResults.values.forEach {
            if (!it.hasValue()) {
                it.onNext(ActivityResultCanceled)
            }
        }
        resumed = true
    }
}
