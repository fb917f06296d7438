/*
 * Open class with the interface's empty callbacks, for subclasses to extend.
 */
package lifecycle.listener

open class LifecycleListenerAdapter : LifecycleListener
