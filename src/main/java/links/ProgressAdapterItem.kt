package links

/**
 * A loading row: one dot per colour, each dot of the given radius in pixels.
 */
abstract class ProgressAdapterItem : AdapterItem {
    abstract val colors: List<Int>
    abstract val radius: Float
}
