/*
 * Holds the scheduled publish time in milliseconds, or null, as LiveData that the screen's binders
 * observe. The first value comes from the launching intent's seconds extra, and later changes come
 * through setDateTime.
 */
package mobi.garlavel.studio.publish.schedule

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.di.scope.ActivityScope
import java.util.concurrent.TimeUnit

@ActivityScope
class PublishScheduleSettingsViewModel(intent: Intent) : ViewModel() {

    private val dateTimeLiveData = MutableLiveData<Long?>()
    init {
        dateTimeLiveData.postValue(readDateTimeFromIntent(intent))
    }
    private fun readDateTimeFromIntent(intent: Intent?) : Long? {
        if (intent != null && intent.hasExtra("SCHEDULED_DATE_TIME_KEY")) {
            val timeSeconds = intent.getLongExtra("SCHEDULED_DATE_TIME_KEY", Long.MIN_VALUE)
            // The extra is stored in seconds, and Long.MIN_VALUE marks an extra that could not be
            // read as a long, which gives null. Example: 1,700,000,000 becomes 1,700,000,000,000
            // ms.
            return if (timeSeconds != Long.MIN_VALUE) TimeUnit.SECONDS.toMillis(timeSeconds) else null
        } else {
            SoftAssert.fail("init PublishScheduleSettingsViewModel Date time is empty")
            return  null
        }
    }

    val dateTimeData: LiveData<Long?>
        get() = dateTimeLiveData

    override fun onCleared() {
        dateTimeLiveData.postValue(null)
        super.onCleared()
    }

    fun setDateTime(dateTimeMillis: Long?) {
        // postValue delivers on the main thread later, so reading dateTimeData right after this
        // call may still return the old value.
        dateTimeLiveData.postValue(dateTimeMillis)
    }

}
