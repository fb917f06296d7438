/*
 * Builds the compilation adapter with a single view type, 0, which inflates the item layout into a
 * UserCompilationItemViewHolder bound by a binder taken from the injected provider.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory

class ElementUsersCompilationAdapterFactory @Inject constructor(
    private val userViewBinderProvider: Provider<UserCompilationItemViewBinder>
) {

    fun create(): ElementUsersCompilationsAdapter {
        val viewBinderFactory = ViewBinderAdapterDeclarativeFactory {
            define(
                0,
                view(R.layout.view_element_user_compilations_item),
                ::UserCompilationItemViewHolder,
                provider(userViewBinderProvider)
            )
        }
        return ElementUsersCompilationsAdapter(viewBinderFactory)
    }
}
