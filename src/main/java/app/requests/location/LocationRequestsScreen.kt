/*
 * Wraps the views of the location requests screen: it looks up the list, retry icon, error, report
 * and loading layouts once in init and gives the list a vertical LinearLayoutManager. showError
 * and hideError both switch loading off first, then change the error layout's visibility. Every
 * view field is nullable and accessed with safe calls, so a layout missing one of these ids makes
 * the related call do nothing.
 */
package app.requests.location

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import app.ui.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import ui.view.ViewHolderBase

class LocationRequestsScreen(view: View) : ViewHolderBase(view) {
  private var errorLayout: FrameLayout? = null
  private var loadingLayout: FrameLayout? = null
  private var requestList: RecyclerView? = null
  private var tryAgainIcon: ImageView? = null

  private var reportLayout: LinearLayout? = null
  private var reportText: TextView? = null

  init {
    requestList = view.findViewById(R.id.rvRequests)
    tryAgainIcon = view.findViewById(R.id.tryAgain)
    errorLayout = view.findViewById(R.id.layoutError)
    reportLayout = view.findViewById(R.id.reportLayout)
    reportText = view.findViewById(R.id.reportText)
    loadingLayout = view.findViewById(R.id.layoutLoading)
    requestList?.layoutManager = LinearLayoutManager(context)
  }

  fun setAdapter(adapter: LocationRequestsAdapter) {
    requestList?.adapter = adapter
  }

  /**
   * Null when the layout has no retry icon; otherwise an RxBinding stream that emits on each click
   * of the icon.
   */
  fun getTryAgainIcon() = tryAgainIcon?.clicks()

  fun showError() {
    setLoading(false)
    errorLayout?.visibility = View.VISIBLE
    reportLayout?.visibility = View.VISIBLE
    // The report text is always the general error string, whatever caused the failure.
    reportText?.text = view.context.getString(R.string.error_webapps_general)
  }

  fun hideError() {
    setLoading(false)
    errorLayout?.visibility = View.GONE
  }

  fun setLoading(show: Boolean) {
    ViewUtils.setViewVisible(loadingLayout, show)
  }

}
