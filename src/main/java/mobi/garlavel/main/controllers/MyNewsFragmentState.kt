/*
 * Open or closed state delivered to SingleMyNewsFragmentController's state listener.
 */
package mobi.garlavel.main.controllers

public enum class MyNewsFragmentState {
    OPEN,
    CLOSED
}
