/*
 * Exposes the vendor list's TCF policy version from the GDPR store, which Dagger's Lazy creates on
 * first use and then reuses.
 */
package mobi.garlavel.gdpr

import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore
import mobi.garlavel.gdpr.shared.GdprLoader

internal class GdprLoaderImpl(
    private val gdprStoreLazy: Lazy<GdprStore>
) : GdprLoader {

    private val gdprStore: GdprStore get() = gdprStoreLazy.get()

    override val gvl: Flow<Int>
        get() {
            gdprStore.accept(GdprStore.Intent.GetGvl)
            return gdprStore.states.mapNotNull { it.gvl?.tcfPolicyVersion }
        }
}
