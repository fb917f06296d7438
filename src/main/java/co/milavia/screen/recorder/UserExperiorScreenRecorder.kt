/*
 * Forwards each IScreenRecorder call to the static UserExperior SDK. The project id is passed only
 * when recording starts, and init does nothing.
 */
package co.`milavia`.screen.recorder

import android.content.Context
import com.userexperior.UserExperior

class UserExperiorScreenRecorder(
        private val context: Context,
        private val projectId: String
) : IScreenRecorder {
    override fun init() {
        // doesn't need initialization
    }

    override fun setUserId(id: String) {
        UserExperior.setUserIdentifier(id)
    }

    override fun startRecording() {
        // The SDK gets the application context rather than the injected one, which could be an
        // Activity.
        UserExperior.startRecording(context.applicationContext, projectId)
    }

    override fun pauseRecording() {
        UserExperior.pauseRecording()
    }

    override fun resumeRecording() {
        UserExperior.resumeRecording()
    }

    override fun stopRecording() {
        UserExperior.stopRecording()
    }
}
