/*
 * Callbacks for taps on the bubble itself and on the highlighted target's area.
 */
package mobi.garlavel.util.bubble

interface BubbleShowCaseListener {
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)

    fun onTargetClick(bubbleShowCase: BubbleShowCase)
}
