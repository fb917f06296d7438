/*
 * Lets callers add or remove a StringListSource provider.
 */
package app.content

import string.sources.StringListSource

interface MutableItemProviderRegistry {
    fun removeProvider(provider: StringListSource)

    fun addProvider(provider: StringListSource)
}
