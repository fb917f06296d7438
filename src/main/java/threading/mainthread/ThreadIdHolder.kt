/*
 * Wraps a ThreadId that may be null, so a failed main thread id lookup can still be stored.
 */
package threading.mainthread

internal class ThreadIdHolder(id: ThreadId?) {
    val id = id
}
