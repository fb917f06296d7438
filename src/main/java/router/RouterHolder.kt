/*
 * Wraps a router and exposes its command buffer as the navigator holder.
 */
package router

class RouterHolder<T: BaseRouter> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.cmdBuffer

    companion object Factory {
        fun <T: BaseRouter> create(customRouter: T): RouterHolder<T> =
            RouterHolder(customRouter)
    }
}
