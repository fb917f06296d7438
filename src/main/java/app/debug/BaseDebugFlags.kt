/*
 * isEnabled is false here; subclasses may override the getter to enable it.
 */
package app.debug

open class BaseDebugFlags {
    open val isEnabled: Boolean
        get() = false
}
