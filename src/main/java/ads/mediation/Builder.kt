package ads.mediation

/**
 * Self-typed builder: build() returns the implementing type itself, so callers keep the concrete
 * type.
 */
interface Builder<Self : Builder<Self>> {
    fun build(): Self
}
