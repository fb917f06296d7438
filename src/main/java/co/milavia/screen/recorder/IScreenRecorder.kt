/*
 * Contract for a screen recorder with a user id and pause and resume controls.
 */
package co.`milavia`.screen.recorder

interface IScreenRecorder {
    fun init()
    fun setUserId(id: String)
    fun startRecording()
    fun pauseRecording()
    fun resumeRecording()
    fun stopRecording()
}
