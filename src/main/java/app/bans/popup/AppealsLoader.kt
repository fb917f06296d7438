/*
 * Fetches the user's appeals and cancels single appeals over the REST interface, running requests
 * on the io scheduler and handling results on the main thread. Every outcome is wrapped in a
 * Resource and published to the one MutableLiveData that AppealsViewModel exposes. Its extras
 * carry an error message or a cancelled appeal's ban id.
 */
package app.bans.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import app.util6.errorMessage
import com.google.gson.Gson
import mobi.garlavel.bans.user.AppealInfo
import mobi.garlavel.bans.user.AppealList
import mobi.garlavel.rest.retrofit.Retrofit

class AppealsLoader(
    private val context: Context,
    private val funRestInterface: Provider<Retrofit.FunRestInterface>,
    private val gson: Provider<Gson>
) {

    private val resultLiveData = MutableLiveData<Resource<AppealList>>()

    val result: MutableLiveData<Resource<AppealList>> get() = resultLiveData

    @SuppressLint("CheckResult")
    fun cancelAppeal(appealInfo: AppealInfo) {
        val currentValue = resultLiveData.f()
        // The list held before the request is captured here and reused by both callbacks, so a
        // cancel edits that same list object.
        val fuckingAppealList = currentValue?.data
        val observable = funRestInterface.get().cancelAppeal(appealInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(
            {
                // Any status other than 200, or having no list yet, publishes nothing.
                if (it.status == 200 && fuckingAppealList != null) {
                    fuckingAppealList.appeals.remove(appealInfo)
                    // Falls back to the strike id when the appeal has no ban id.
                    val extras = mapOf("CANCELED_APPEAL_BAN_ID" to (appealInfo.banId ?: appealInfo.strikeId))
                    // Removing the last appeal yields EMPTY, so the controller shows the empty
                    // state instead of a blank list.
                    val resource = if (fuckingAppealList.appeals.size == 0) {
                        Resource.create(
                            Status.EMPTY,
                            fuckingAppealList,
                            extras
                        )
                    } else {
                        Resource.create(
                            Status.SUCCESS,
                            fuckingAppealList,
                            extras
                        )
                    }
                    resultLiveData.n(resource)
                }
            },
            {
                resultLiveData.n(Resource.error(fuckingAppealList))
            }
        )
    }

    @SuppressLint("CheckResult")

    fun loadAppeals() {
        // A loading resource carrying the previous value is published first, which keeps the old
        // data available while the request runs.
        resultLiveData.n(Resource.loading(Resource.getValue(resultLiveData)))
        val currentValue = resultLiveData.f()
        val fuckingAppealList = currentValue?.data
        funRestInterface
            .get()
            .appeals
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.data != null) {
                        if (it.data.appeals.size > 0) {
                            resultLiveData.n(
                                Resource.success(it.data)
                            )
                        } else {
                            resultLiveData.n(
                                Resource.empty(it.data)
                            )
                        }
                    } else {
                        // A response without data becomes an error with null data, which the
                        // controller shows as a full-screen error.
                        resultLiveData.n(
                            Resource.error(it.data)
                        )
                    }
                },
                {
                    // A failed request keeps the previously held list and adds a message built
                    // from the throwable, so the controller can show the message over the existing
                    // list.
                    resultLiveData.n(
                        Resource.create(
                            Status.ERROR,
                            fuckingAppealList,
                            mapOf(
                                "MESSAGE" to it.errorMessage(context, gson.get())
                            )
                        )
                    )
                }
            )
    }

    companion object {
    }
}
