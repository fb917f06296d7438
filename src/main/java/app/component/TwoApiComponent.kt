/*
 * Holds two api values and a lambda. get() passes this provider plus api1, then api2, so the block
 * sees them in the order given to create(). Results are not cached between calls.
 */
package app.component

/**
 * Блоковый дочерний с 2 доступными api. На вход родительский компонент.
 */
private class TwoApiComponentImpl<A1 : Api, A2 : Api, D : Component>(
    private val block: (ComponentProvider<D>, A1, A2) -> D,
    api1: A1,
    api2: A2,
) : TwoApiComponent<A1, A2, D>(api1, api2) {

    override fun getBlock(): (ComponentProvider<D>, A1, A2) -> D {
        return block
    }
}

abstract class TwoApiComponent<A1 : Api, A2 : Api, D : Component>(
    private val api1: A1,
    private val api2: A2,
) : ComponentProvider<D> {
    override fun get(): D {
        return getBlock()(this, api1, api2)
    }

    abstract fun getBlock(): (ComponentProvider<D>, A1, A2) -> D

    companion object {

        fun <A1 : Api, A2 : Api, D : Component> create(
            api1: A1,
            api2: A2,
            block: (ComponentProvider<D>, A1, A2) -> D,
        ): ComponentProvider<D> {
            // Only the ComponentProvider view escapes; the implementation class stays private.
            return TwoApiComponentImpl(block, api1, api2)
        }
    }
}
