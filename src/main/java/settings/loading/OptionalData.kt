package settings.loading

/**
 * A null payload, including the default, means empty.
 */
internal class OptionalData<T>(private val nullableData: T? = null) {

    /**
     * Throws NullPointerException when empty, so check hasValue first.
     */
    val value: T
        get() = nullableData!!

    /**
     * @return true if `this` holds a non-`null` value
     */
    fun hasValue(): Boolean = nullableData != null

}
