/*
 * Immutable options built through Builder; caching is off unless setCached(true) is called.
 */
package imageoptions

class ImageOptions private constructor(
    val isCached: Boolean,
) {

    class Builder {
        private var isCached = false

        fun setCached(isCached: Boolean) = apply {
            this.isCached = isCached
        }

        fun build() = ImageOptions(isCached)
    }
}
