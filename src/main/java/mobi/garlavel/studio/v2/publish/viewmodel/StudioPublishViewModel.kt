/*
 * Keeps the publish screen's choices in the SavedStateHandle so they survive process recreation: a
 * chosen map location, whether location choice mode is on, a subscribers-only flag and a scheduled
 * post time. Each choice is backed by two delegates over the same key and default. One gives a
 * readable and writable property, and the other gives an Observable of that key's changes. Writing
 * through a property is therefore expected to reach the matching Observable.
 */
package mobi.garlavel.studio.v2.publish.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges

class StudioPublishViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Every setting is declared as such a pair. The key and default passed to both delegates must
     * match, or the property and its change stream would track different entries.
     */
    private val chosenLocationProperty = savedState<LatLng?>(
        savedStateHandle,
        CHOSEN_LOCATION_KEY,
        CHOSEN_LOCATION_DEFAULT_VALUE
    )
    private val chosenLocationChangesProperty = savedStateChanges<LatLng>(
        savedStateHandle,
        CHOSEN_LOCATION_KEY,
        CHOSEN_LOCATION_DEFAULT_VALUE
    )

    private val locationChoiceModeProperty = savedState<Boolean>(
        savedStateHandle,
        LOCATION_CHOICE_MODE_KEY,
        LOCATION_CHOICE_MODE_DEFAULT_VALUE
    )
    private val locationChoiceModeChangesProperty = savedStateChanges<Boolean>(
        savedStateHandle,
        LOCATION_CHOICE_MODE_KEY,
        LOCATION_CHOICE_MODE_DEFAULT_VALUE
    )

    private val subscribersOnlyProperty = savedState<Boolean?>(
        savedStateHandle,
        SUBSCRIBERS_ONLY_KEY,
        SUBSCRIBERS_ONLY_DEFAULT_VALUE
    )
    private val subscribersOnlyChangesProperty = savedStateChanges<Boolean>(
        savedStateHandle,
        SUBSCRIBERS_ONLY_KEY,
        SUBSCRIBERS_ONLY_DEFAULT_VALUE
    )

    private val scheduledPostDateTimeSecProperty = savedState<Long>(
        savedStateHandle,
        SCHEDULED_POST_DATE_TIME_SEC_KEY,
        SCHEDULED_POST_DATE_TIME_SEC_DEFAULT_VALUE
    )
    private val scheduledPostDateTimeSecChangesProperty = savedStateChanges<Long>(
        savedStateHandle,
        SCHEDULED_POST_DATE_TIME_SEC_KEY,
        SCHEDULED_POST_DATE_TIME_SEC_DEFAULT_VALUE
    )


    /**
     * Reads return the stored value or the default. For example, scheduledPostDateTimeSec is
     * DATE_UNSET (-1) until a time is written, and chosenLocation and isForSubscribersOnly are
     * null until set.
     */
    var chosenLocation: LatLng? by chosenLocationProperty
    val chosenLocationChanges: Observable<LatLng> by chosenLocationChangesProperty

    var isInLocationChoiceMode: Boolean by locationChoiceModeProperty
    val locationChoiceModeChanges: Observable<Boolean> by locationChoiceModeChangesProperty

    var isForSubscribersOnly: Boolean? by subscribersOnlyProperty
    val subscribersOnlyChanges: Observable<Boolean> by subscribersOnlyChangesProperty

    var scheduledPostDateTimeSec: Long by scheduledPostDateTimeSecProperty
    val scheduledPostDateTimeSecChanges: Observable<Long> by scheduledPostDateTimeSecChangesProperty

    companion object {
        /**
         * Public, unlike the keys, so callers can compare scheduledPostDateTimeSec against it to
         * tell whether a time was chosen.
         */
        const val DATE_UNSET = -1L
        /**
         * These strings name the saved entries, so renaming one means a value saved under the old
         * name is no longer restored.
         */
        private const val CHOSEN_LOCATION_KEY = "chosen_location"
        private const val LOCATION_CHOICE_MODE_KEY = "is_in_location_choice_mode"
        private const val SUBSCRIBERS_ONLY_KEY = "is_for_subscribers_only"
        private const val SCHEDULED_POST_DATE_TIME_SEC_KEY = "scheduled_post_date_time"
        private val CHOSEN_LOCATION_DEFAULT_VALUE = null
        private const val LOCATION_CHOICE_MODE_DEFAULT_VALUE = false
        private val SUBSCRIBERS_ONLY_DEFAULT_VALUE = null
        private const val SCHEDULED_POST_DATE_TIME_SEC_DEFAULT_VALUE = DATE_UNSET
    }
}
