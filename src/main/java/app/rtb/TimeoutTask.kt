/*
 * Timer task that fails its request with a timeout message when run.
 */
package app.rtb

import java.util.TimerTask

class TimeoutTask(private val request: RtbGetRequest) : TimerTask() {

    override fun run() {
        request.fail("Get request timed out")
    }
}
