/*
 * Pager callbacks: one when a page view is created, one when a position is selected.
 */
package ui.pager

import android.view.View

interface PageListener {
  fun onPageViewCreated(view: View)
  fun onPageSelected(position: Int)
}
