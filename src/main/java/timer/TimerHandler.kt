package timer

import android.os.Handler
import android.os.Message
import android.os.SystemClock

class TimerHandler(val timer: CountdownTimer) : Handler() {

    override fun handleMessage(msg: Message) {
        // The timer's endTime, interval and listener are read under its lock, and the lock is held
        // while onTick runs.
        synchronized(timer) {
            val millisLeft: Long = timer.endTime - SystemClock.elapsedRealtime()
            // No message is sent after onFinish, so the chain of ticks ends here.
            if (millisLeft <= 0) {
                timer.listener?.onFinish()
            } else if (millisLeft < timer.interval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(MSG), millisLeft)
            } else {
                val lastTickStart: Long = SystemClock.elapsedRealtime()
                timer.listener!!.onTick(millisLeft)

                // take into account user's onTick taking time to execute
                var delay: Long = lastTickStart + timer.interval - SystemClock.elapsedRealtime()

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0L) delay += timer.interval
                // With interval 1000 and an onTick taking 2300 ms, delay goes -1300, -300, then
                // 700, so missed ticks are dropped.
                sendMessageDelayed(obtainMessage(MSG), delay)
            }
        }
    }

    companion object {
        private val MSG: Int = 1
    }
}
