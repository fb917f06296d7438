/*
 * Base panel whose clear, release and destroy hooks do nothing unless overridden.
 */
package panel

abstract class BasePanel {

    open fun clearViews() = Unit

    open fun release() = Unit

    open fun onDestroy() = Unit
}
