/*
 * Sets a dots view's count from a comment depth, capped at 10.
 */
package app.comments.view

import mobi.garlavel.view.DotsView

public class DotsBinder {

    public fun setDots(dotsView: DotsView, depth: Int) {
        dotsView.setDotsCount(if (depth > 10) 10 else depth)
    }

    companion object
}
