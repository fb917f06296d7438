package mobi.garlavel.moduleinjector

/**
 * Feature dependencies that can reach back to the holder providing them.
 */
interface BaseFeatureDependencies {
    val dependencyHolder: BaseDependencyHolder<out BaseFeatureDependencies>
}
