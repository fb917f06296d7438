/*
 * A read-only collection of LocaleWrapper values that passes every query to the list it was given.
 * The companion builds one from the shared provider's current locales. Equality and hashing follow
 * the wrapped list, so two instances match when they hold wrappers with the same language tags in
 * the same order.
 */
package locale

class LocaleList2(
    private val locales: List<LocaleWrapper>   ) : Collection<LocaleWrapper> {

    override fun contains(element: LocaleWrapper): Boolean {
        return locales.contains(element)
    }

    override fun containsAll(elements: Collection<LocaleWrapper>): Boolean {
        return locales.containsAll(elements)
    }

    operator fun get(index: Int): LocaleWrapper {
        return locales[index]
    }

    fun getLocales(): List<LocaleWrapper> {
        return locales
    }

    override val size: Int = locales.size


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList2) return false

        if (locales != other.locales) return false

        return true
    }

    override fun hashCode(): Int {
        return locales.hashCode()
    }

    override fun isEmpty(): Boolean {
        return locales.isEmpty()
    }

    override fun iterator(): Iterator<LocaleWrapper> {
        return locales.iterator()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$locales)"
    }

    companion object {
        /**
         * Each provider locale is wrapped in turn, keeping order; an empty provider list gives an
         * empty collection.
         */
        fun current(): LocaleList2 {
            val provider = LocaleProviderHolder.getProvider()
            val localeList = provider.getCurrent()
            val localeWrappers = localeList.map { LocaleWrapper(it) }
            return LocaleList2(localeWrappers)
        }
    }
}
