/*
 * Keeps four boolean flags for the video preview as LiveData: activity paused, sound control
 * shown, sound on, and whether video was playing at pause. Each setter may be called from any
 * thread: setActivityPaused sets the value at once on the main thread and posts it otherwise, and
 * the other setters use postValue, so observers see only the latest value.
 */
package mobi.garlavel.messenger.ui.fileviewer.video

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class VideoPreviewViewModel
@Inject
constructor() : ViewModel() {

    val isActivityPaused = MutableLiveData<Boolean>()
    val isNeedShowSound = MutableLiveData<Boolean>()
    val isSoundEnabled = MutableLiveData<Boolean>()
    val isVideoWasPlayingOnPause = MutableLiveData<Boolean>()

    // The values are set directly here so observers read false at once rather than null while a
    // post is still pending.
    init {
        isSoundEnabled.value = false
        isVideoWasPlayingOnPause.value = false
        isActivityPaused.value = false
        isNeedShowSound.value = false
    }

    fun setActivityPaused(isPaused: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            isActivityPaused.value = isPaused
        } else {
            isActivityPaused.postValue(isPaused)
        }
    }

    fun setNeedShowSound(isNeedShowSound: Boolean) = this.isNeedShowSound.postValue(isNeedShowSound)

    fun setSoundEnabled(enable: Boolean) = isSoundEnabled.postValue(enable)

    fun setVideoWasPlayingOnPause(enable: Boolean) = isVideoWasPlayingOnPause.postValue(enable)
}
