package mobi.garlavel.moduleinjector

/**
 * Exposes a feature's dependencies object to code that holds this holder.
 */
interface BaseDependencyHolder<D : BaseFeatureDependencies> {
    val dependencies: D
}
