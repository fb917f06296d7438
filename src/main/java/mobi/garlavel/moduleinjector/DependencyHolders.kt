/*
 * Wraps block in an anonymous holder that passes itself, plus any API, to block, and returns one
 * call's result; each later read of dependencies calls block anew.
 */
package mobi.garlavel.moduleinjector

fun <D : BaseFeatureDependencies> dependencyHolder0(block: (BaseDependencyHolder<D>) -> D): D =
    object : BaseDependencyHolder<D> {
        override val dependencies: D
            get() = block(this)
    }.dependencies

fun <A1 : BaseFeatureApi, D : BaseFeatureDependencies> dependencyHolder1(
    api1: A1,
    block: (BaseDependencyHolder<D>, A1) -> D
): D =
    object : BaseDependencyHolder<D> {
        override val dependencies: D
            get() = block(this, api1)
    }.dependencies
