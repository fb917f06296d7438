package app.handlers

import badgetype.BadgeTypeResolver
import config.callback.DataListener

class HandlerLookupImpl(
    private val handlers: Map<String, @JvmSuppressWildcards m10.a_2<DataListener>>
) : BadgeTypeResolver {
    /**
     * Returns null when the map has no entry for the type.
     */
    override fun findBadgeByType(type: String): DataListener? = handlers[type]?.get()
}
