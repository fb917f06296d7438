package app.component

import java.lang.ref.WeakReference

/**
 * Держит компонент по слабой ссылке: пока он не собран сборщиком мусора,
 * повторные обращения к getComponent() возвращают тот же экземпляр.
 */
class ComponentHolder<A : Api, D : Component, C : A>(
    private val componentFactory: (D) -> C,
) {

    private var dependencyProvider: (() -> D)? = null
    private var componentRef: WeakReference<C>? = null

    /**
     * Exposes the component only through its Api type A.
     */
    fun get(): A {
        return getComponent()
    }

    /**
     * return cached component or create a new one
     */
    fun getComponent(): C {
        val component = synchronized(this) {
            // Checked before the cache, so clearing the provider makes this throw even while a
            // component is still reachable.
            val dependencyProvider = checkNotNull(getDependenciesProvider()) {
                "dependencyProvider for component with factory $componentFactory is not initialized"
            }
            // The provider is invoked only when no live component is cached.
            componentRef?.get() ?: componentFactory(dependencyProvider())
                .also {
                    componentRef = WeakReference(it)
                }
        }
        return checkNotNull(component) {
            "Component holder with component factory $componentFactory is not initialized"
        }
    }

    fun getDependenciesProvider(): (() -> D)? {
        return dependencyProvider
    }

    fun setDependenciesProvider(dependenciesProvider: (() -> D)?) {
        this.dependencyProvider = dependenciesProvider
    }
}
