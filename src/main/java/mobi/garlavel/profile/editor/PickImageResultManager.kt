/*
 * Keeps the latest image-pick outcome for one activity scope as LiveData that observers can watch.
 * Each dispatch method wraps its arguments in one of three sealed outcomes (success, error or
 * empty) and posts it. Observers then call handle on the received outcome, which routes it to the
 * matching Callback method. Because postValue hands the value to the main thread later,
 * dispatching is allowed from any thread.
 */
package mobi.garlavel.profile.editor

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class PickImageResultManager @Inject constructor() {

    /**
     * Only the newest outcome is held, and postValue applies it on the main thread later, so
     * several quick posts can collapse and observers may see only the last one.
     */
    private val pickImageInfo: MutableLiveData<PickImageOutcome> = MutableLiveData()
    fun getPickImageInfoData(): LiveData<PickImageOutcome> {
        return pickImageInfo
    }

    /**
     * Posts null rather than an outcome, so observers receive a null value and must check it
     * before calling handle.
     */
    fun clear() {
        pickImageInfo.postValue(null)
    }

    fun dispatchError(error: String) {
        pickImageInfo.postValue(PickImageOutcome.error(error))
    }

    /**
     * hash defaults to an empty string but may also be passed as null, and either value is copied
     * unchanged into Success.
     */
    fun dispathImagePicked(requestCode: Int, source: Int, uri: Uri?, hash: String? = "") {
        pickImageInfo.postValue(PickImageOutcome.success(requestCode, source, uri, hash))
    }

    fun dispathImageDeleted(requestCode: Int) {
        pickImageInfo.postValue(PickImageOutcome.empty(requestCode))
    }

    sealed class PickImageOutcome {
        data class Success(
            val requestCode: Int,
            val source: Int,
            val uri: Uri?,
            val hash: String? = ""
        ) :
            PickImageOutcome()

        data class Error(var error: String) : PickImageOutcome()
        data class Empty(val requestCode: Int) : PickImageOutcome()

        /**
         * Each subclass maps to exactly one Callback method, so a new subclass needs both a new
         * branch here and a new Callback method.
         */
        fun handle(callback: Callback) {
            when (this) {
                is Success -> callback.onImagePicked(this)
                is Error -> callback.onError(this)
                is Empty -> callback.onImageDeleted(this)
            }
        }

        interface Callback {
            fun onImagePicked(value: Success)
            fun onError(value: Error)
            fun onImageDeleted(value: Empty)
        }

        companion object {

            fun success(
                requestCode: Int,
                source: Int,
                uri: Uri?,
                hash: String? = ""
            ): PickImageOutcome {
                return Success(requestCode, source, uri, hash)
            }

            fun error(error: String): PickImageOutcome {
                return Error(error)
            }

            fun empty(requestCode: Int): PickImageOutcome {
                return Empty(requestCode)
            }
        }

    }
}
