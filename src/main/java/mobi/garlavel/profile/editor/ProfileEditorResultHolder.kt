package mobi.garlavel.profile.editor

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ProfileEditorResultHolder {
    private val liveResult = MutableLiveData<Result?>()

    val result: LiveData<Result?>
        get() = liveResult

    fun clearResult() {
        // Posting null lets observers tell that no result is pending, so every observer must
        // handle a null value.
        liveResult.postValue(null)
    }

    fun postError(error: String) {
        liveResult.postValue(Result.createError(error))
    }

    fun postEmpty(requestCode: Int) {
        liveResult.postValue(Result.createEmpty(requestCode))
    }

    fun postSuccess(requestCode: Int, source: Int, uri: Uri?, hash: String?) {
        // postValue works from any thread and delivers on the main thread; several posts made
        // before that delivery leave observers seeing only the last one.
        liveResult.postValue(Result.createSuccess(requestCode, source, uri, hash))
    }

    /**
     * Closed set of outcomes, so dispatch's when covers every subclass without an else branch and
     * callers only need a ResultCallback.
     */
    sealed class Result {
        data class Success(val requestCode: Int, val source: Int, val uri: Uri?, val hash: String?) : Result()

        data class Empty(val requestCode: Int) : Result()

        /**
         * Unlike the other results, its field is var, so the message can be changed after the
         * result is posted.
         */
        data class Error(var error: String) : Result()

        companion object {
            fun createError(error: String): Result = Error(error)

            fun createEmpty(requestCode: Int): Result = Empty(requestCode)

            fun createSuccess(requestCode: Int, source: Int, uri: Uri?, hash: String?): Result =
                Success(requestCode, source, uri, hash)
        }

        /**
         * Routes the result to the single callback method matching its subclass, for example an
         * Empty(requestCode) calls onEmpty only.
         */
        fun dispatch(callback: ResultCallback) = when (this) {
            is Success -> callback.onSuccess(this)
            is Error -> callback.onError(this)
            is Empty -> callback.onEmpty(this)
        }

        interface ResultCallback {
            fun onSuccess(success: Success)

            fun onError(error: Error)

            fun onEmpty(empty: Empty)
        }
    }
}
