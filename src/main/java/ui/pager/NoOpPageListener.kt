/*
 * Page listener that ignores both page view creation and page selection.
 */
package ui.pager

import android.view.View

class NoOpPageListener : PageListener {
  override fun onPageViewCreated(view: View) = Unit

  override fun onPageSelected(position: Int) = Unit
}
