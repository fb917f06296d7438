/*
 * Wraps a numeric thread id, as compared against the current thread's id.
 */
package threading.mainthread

class ThreadId(id: Long) {
    val id = id
}
