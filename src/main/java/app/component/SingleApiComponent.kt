/*
 * Stores one api value and a lambda, and get() calls the lambda with this provider and that api.
 * The result is rebuilt on every call. create() returns the private subclass typed only as
 * ComponentProvider.
 */
package app.component

/**
 * Блоковый дочерний с 1 доступным api. На вход родительский компонент.
 */
private class SingleApiComponentImpl<A1 : Api, D : Component>(
    private val block: (ComponentProvider<D>, A1) -> D,
    api1: A1,
) : SingleApiComponent<A1, D>(api1) {

    override fun getBlock(): (ComponentProvider<D>, A1) -> D {
        return block
    }
}

abstract class SingleApiComponent<A1 : Api, D : Component>(
    private val api1: A1,
) : ComponentProvider<D> {
    override fun get(): D {
        return getBlock()(this, api1)
    }

    abstract fun getBlock(): (ComponentProvider<D>, A1) -> D

    companion object {

        fun <A1 : Api, D : Component> create(
            api1: A1,
            block: (ComponentProvider<D>, A1) -> D,
        ): ComponentProvider<D> {
            // The argument order differs from create's: block first, then api.
            return SingleApiComponentImpl(block, api1)
        }
    }
}
