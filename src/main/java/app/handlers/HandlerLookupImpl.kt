/*
 * Resolves a type key to its provider's listener, calling get() per lookup; unknown keys give
 * null.
 */
package app.handlers

import badgetype.BadgeTypeResolver
import config.callback.DataListener
import javax.inject.Provider

class HandlerLookupImpl(
    private val handlers: Map<String, @JvmSuppressWildcards Provider<DataListener>>
) : BadgeTypeResolver {
    override fun findBadgeByType(type: String): DataListener? = handlers[type]?.get()
}
