package app.evlarel

import app.component.ComponentHolder
import app.component.createHolder
import app.feeds.di.EvlaRelComponentFactory
import app.feeds.di.EvlaRelDependencies
import app.feeds.di.EvlaRelComponent as EvlaRelDiComponent

/**
 * Wraps a single component holder that builds the component from dependencies through
 * createComponent.
 */
object EvlaRelManagerHolder {
    private val store: ComponentHolder<EvlaRelComponent, EvlaRelDependencies, EvlaRelDiComponent> =
        createHolder(::createComponent)

    /**
     * Создает компонент из переданных зависимостей.
     *
     * @param dependencies [EvlaRelDependencies], которые будут использованы при создании компонента.
     */
    private fun createComponent(dependencies: EvlaRelDependencies): EvlaRelDiComponent {
        // A new factory is created on each call and then builds the component from the given
        // dependencies.
        return EvlaRelComponentFactory.create().create(dependencies)
    }

    /**
     * Возвращает текущий экземпляр [EvlaRelComponent] из [store].
     */
    fun getStore() = store.get()

    /**
     * Accepts null and passes the provider to the holder unchanged.
     */
    fun setDependenciesProvider(provider: (() -> EvlaRelDependencies)?) {
        store.setDependenciesProvider(provider)
    }
}
