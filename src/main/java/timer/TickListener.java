/*
 * Callback pair for a countdown: the remaining milliseconds on each tick, then one finish call.
 */
package timer;

public interface TickListener {

    void onTick(long remainingMs);

    void onFinish();
}
