/*
 * Implements the screen recorder interface with every method doing nothing, so callers can hold a
 * recorder that never records.
 */
package mobi.garlavel.analytics.screen.recorder

import co.`milavia`.screen.recorder.IScreenRecorder

class FakeScreenRecorder : IScreenRecorder {
    override fun init() = Unit
    override fun startRecording() = Unit
    override fun resumeRecording() = Unit
    override fun pauseRecording() = Unit
    override fun stopRecording() = Unit
    override fun setUserId(id: String) = Unit
}
