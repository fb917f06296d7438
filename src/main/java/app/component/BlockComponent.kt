/*
 * Wraps a lambda as a ComponentProvider whose get() calls the stored block with the provider
 * itself. The block therefore runs again on every get(), and nothing is cached here.
 */
package app.component

/**
 * Блоковый дочерний. На вход родительский компонент.
 */
private class BlockComponentImpl<D : Component>(
    private val block: (ComponentProvider<D>) -> D,
) : BlockComponent<D>() {

    override fun getBlock(): (ComponentProvider<D>) -> D {
        return block
    }
}

abstract class BlockComponent<D: Component> : ComponentProvider<D> {
    override fun get(): D {
        // Passing this lets the block reach its own provider while building D.
        return getBlock()(this)
    }

    abstract fun getBlock(): (ComponentProvider<D>) -> D

    companion object {

        fun <D : Component> create(
            block: (ComponentProvider<D>) -> D,
        ): ComponentProvider<D> {
            return BlockComponentImpl<D>(block)
        }
    }
}
