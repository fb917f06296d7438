/*
 * Four api values are fixed at construction, and get() invokes the stored block with this provider
 * and those apis in order A1 to A4. create() returns the private implementation typed only as
 * ComponentProvider. That implementation does nothing but hand back the lambda it was given.
 */
package app.component

/**
 * Блоковый дочерний с 4 доступными api. На вход родительский компонент.
 */
private class FourApiComponentImpl<A1 : Api, A2 : Api, A3 : Api, A4 : Api, D : Component>(
    private val block: (ComponentProvider<D>, A1, A2, A3, A4) -> D,
    api1: A1,
    api2: A2,
    api3: A3,
    api4: A4,
) : FourApiComponent<A1, A2, A3, A4, D>(api1, api2, api3, api4) {

    override fun getBlock(): (ComponentProvider<D>, A1, A2, A3, A4) -> D {
        return block
    }
}

abstract class FourApiComponent<A1 : Api, A2 : Api, A3 : Api, A4 : Api, D : Component>(
    private val api1: A1,
    private val api2: A2,
    private val api3: A3,
    private val api4: A4
) : ComponentProvider<D> {
    override fun get(): D {
        // The block is rerun on every get(); no result is kept between calls.
        return getBlock()(this, api1, api2, api3, api4)
    }

    abstract fun getBlock(): (ComponentProvider<D>, A1, A2, A3, A4) -> D

    companion object {

        fun <A1 : Api, A2 : Api, A3 : Api, A4 : Api, D : Component> create(
            api1: A1,
            api2: A2,
            api3: A3,
            api4: A4,
            block: (ComponentProvider<D>, A1, A2, A3, A4) -> D
        ): ComponentProvider<D> {
            return FourApiComponentImpl(block, api1, api2, api3, api4)
        }
    }
}
