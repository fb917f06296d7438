package mobi.garlavel.moduleinjector

/**
 * Holds a feature's API, built from dependencies supplied by dependencyProvider.
 */
interface ComponentHolder<A : BaseFeatureApi, D : BaseFeatureDependencies> {
    var dependencyProvider: (() -> D)?
    val api: A
}
