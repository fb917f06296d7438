/*
 * Wraps seven feature APIs and a lambda that combines them into a dependencies object of type D.
 * The companion invoke lets callers write DependencyHolder7(api1, …, api7) { … } and returns an
 * anonymous subclass whose block is that lambda. Reading dependencies runs block with the holder
 * as receiver.
 */
package mobi.garlavel.moduleinjector

abstract class DependencyHolder7<A1 : BaseFeatureApi,
        A2 : BaseFeatureApi,
        A3 : BaseFeatureApi,
        A4 : BaseFeatureApi,
        A5 : BaseFeatureApi,
        A6 : BaseFeatureApi,
        A7 : BaseFeatureApi,
        D : BaseFeatureDependencies>(
    private val api1: A1,
    private val api2: A2,
    private val api3: A3,
    private val api4: A4,
    private val api5: A5,
    private val api6: A6,
    private val api7: A7
) : BaseDependencyHolder<D> {

    /**
     * No caching: each read calls block again, so every access can build a new D.
     */
    override val dependencies: D
        get() = block(this, api1, api2, api3, api4, api5, api6, api7)

    abstract val block: BaseDependencyHolder<D>.(A1, A2, A3, A4, A5, A6, A7) -> D

    companion object {
        inline operator fun <
                reified A1 : BaseFeatureApi,
                reified A2 : BaseFeatureApi,
                reified A3 : BaseFeatureApi,
                reified A4 : BaseFeatureApi,
                reified A5 : BaseFeatureApi,
                reified A6 : BaseFeatureApi,
                reified A7 : BaseFeatureApi,
                D : BaseFeatureDependencies> invoke(
            api1: A1,
            api2: A2,
            api3: A3,
            api4: A4,
            api5: A5,
            api6: A6,
            api7: A7,
            noinline block: BaseDependencyHolder<D>.(A1, A2, A3, A4, A5, A6, A7) -> D
        ): BaseDependencyHolder<D> =
            object :
                DependencyHolder7<A1, A2, A3, A4, A5, A6, A7, D>(api1, api2, api3, api4, api5, api6, api7) {
                // block is noinline because it is stored in a property rather than called inline.
                override val block: BaseDependencyHolder<D>.(A1, A2, A3, A4, A5, A6, A7) -> D =
                    block
            }
    }
}
