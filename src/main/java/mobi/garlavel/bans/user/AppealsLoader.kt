/*
 * Loads the user's ban appeals from the REST interface and cancels single appeals, publishing
 * every state through one LiveData of Resource. Each request runs on the IO scheduler and its
 * result is delivered on the main thread. Failures keep the list held before the request, so the
 * screen can still show it, and add the error text under MESSAGE.
 */
package mobi.garlavel.bans.user

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.rest.retrofit.Retrofit
import app.util6.errorMessage as getErrorText

class AppealsLoader @Inject constructor(
    val context: Context,
    @Named("fun_rest_interface") private val funRestInterface: Retrofit.FunRestInterface,
    private val gson: Gson
) {

    val appeals = MutableLiveData<Resource<AppealList>>()

    @SuppressLint("CheckResult")
    fun loadAppeals() {
        // postValue is applied later on the main thread, so the read below may still return the
        // previous value; in either case the list from before this request is captured.
        appeals.postValue(Resource.loading(Resource.getValue(appeals)))
        val storedAppeals = appeals.value?.data
        funRestInterface.appeals
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.data != null) {
                        // A non-null payload with no appeals is posted as EMPTY instead of
                        // SUCCESS.
                        if (response.data.appeals.isNotEmpty()) {
                            appeals.postValue(Resource.success(response.data))
                        } else {
                            appeals.postValue(Resource.empty(response.data))
                        }
                    } else {
                        appeals.postValue(Resource.error(response.data))
                    }
                }, { error ->
                    postError(storedAppeals, error)
                }
            )
    }

    private fun postError(storedAppeals: AppealList?, error: Throwable) {
        // The error text is built from the throwable with the context and Gson, and is placed in
        // the map under MESSAGE.
        appeals.postValue(Resource.create(Status.ERROR, storedAppeals, mapOf(MESSAGE to error.getErrorText(context, gson))))
    }

    @SuppressLint("CheckResult")
    fun cancelAppeal(appealInfo: AppealInfo) {
        val storedAppeals = appeals.value?.data
        funRestInterface.cancelAppeal(appealInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status == HttpURLConnection.HTTP_OK && storedAppeals != null) {
                        // The loaded list is edited in place and posted again; cancelling the last
                        // remaining appeal leaves it empty, so EMPTY is posted.
                        storedAppeals.appeals.remove(appealInfo)
                        appeals.postValue(
                            Resource.create(
                                if (storedAppeals.appeals.isEmpty()) {
                                    Status.EMPTY
                                } else {
                                    Status.SUCCESS
                                },
                                storedAppeals,
                                mapOf(CANCELED_APPEAL_BAN_ID to (appealInfo.banId ?: appealInfo.strikeId))
                            )
                        )
                    }
                }, { error ->
                    postError(storedAppeals, error)
                }
            )
    }

    companion object {
        const val MESSAGE = "MESSAGE"
        const val CANCELED_APPEAL_BAN_ID = "CANCELED_APPEAL_BAN_ID"
    }
}
