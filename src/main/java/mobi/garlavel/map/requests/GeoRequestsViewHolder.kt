/*
 * Looks up the request list, retry button, error, report and loading views in the given layout and
 * exposes small methods the presenter calls to toggle them. Every view is nullable and used
 * through safe calls, so if the layout lacks one of them, the matching method does nothing.
 */
package mobi.garlavel.map.requests

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class GeoRequestsViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val recyclerView = view.findViewById<RecyclerView>(R.id.rvRequests)
    private val retryButton = view.findViewById<ImageView>(R.id.tryAgain)
    private val errorLayout = view.findViewById<FrameLayout>(R.id.layoutError)
    private val reportLayout = view.findViewById<LinearLayout>(R.id.reportLayout)
    private val reportTextView = view.findViewById<TextView>(R.id.reportText)
    private val loadingLayout = view.findViewById<FrameLayout>(R.id.layoutLoading)

    init {
        // LinearLayoutManager defaults to a vertical list.
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Hides the loader, then shows the error and report panels with a generic error string.
     */
    fun onInitialLoadError() {
        showLoading(false)
        errorLayout?.visibility = View.VISIBLE
        reportLayout?.visibility = View.VISIBLE
        reportTextView?.text = view.context.getString(R.string.error_webapps_general)
    }

    /**
     * Hides only errorLayout. reportLayout keeps whatever visibility a previous error gave it.
     */
    fun onInitialLoadSuccess() {
        showLoading(false)
        errorLayout?.visibility = View.GONE
    }

    /**
     * Null when the layout has no retry button. Otherwise it emits once per click.
     */
    fun retryClick(): Observable<Unit>? = retryButton?.clicks()

    fun setAdapter(adapter: GeoRequestsAdapter) {
        recyclerView?.adapter = adapter
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(loadingLayout, show)
    }
}
