/*
 * Supplies a count flow taken from the consent store: each call first sends AcceptAll, then emits
 * the TCF policy version of every non-null vendor list.
 */
package app.gdpr.di

import app.boost.contract.CountSource
import app.consent2.ConsentContract
import app.views.flow.gvlFlow
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GdprLoaderImpl(
    private val gdprStoreLazy: Provider<ConsentContract>
) : CountSource {
    /**
     * Calls the Provider on each access, so getCount resolves it twice.
     */
    private val gdprStore
        get() = gdprStoreLazy.get()

    override fun getCount(): Flow<Int> {
        gdprStore.accept(ConsentContract.Event.AcceptAll)
        return gdprStore
            .gvlFlow()
            .mapNotNull {
                it.gvl?.tcfPolicyVersion
            }
    }
}
