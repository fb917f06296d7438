/*
 * Holds the purchases screen's views: the list, loading overlay, error and report layouts, and the
 * restore and try-again controls. Views are looked up once in init and held as nullable fields so
 * release2 can drop them; after that the safe-call methods do nothing. Clicks are exposed as
 * observables for the presenter to subscribe to.
 */
package app.billing2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import com.americasbestpics.R
import mobi.garlavel.view.settings.SettingsItemLayout
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class PurchasesViewHolder(
    view: View,
) : ViewHolderBase(view) {

    private var recyclerView: RecyclerView? = null
    private var errorLayout: FrameLayout? = null
    private var restoreItem: SettingsItemLayout? = null
    private var loadingLayout: FrameLayout? = null
    private var tryAgainIcon: ImageView? = null
    private var reportLayout: LinearLayout? = null
    private var reportText: TextView? = null

    init {
        recyclerView = view.findViewById(R.id.rvPurchases)
        errorLayout = view.findViewById(R.id.layoutError)
        restoreItem = view.findViewById(R.id.restorePurchases)
        loadingLayout = view.findViewById(R.id.layoutLoading)
        tryAgainIcon = view.findViewById(R.id.tryAgain)
        reportLayout = view.findViewById(R.id.reportLayout)
        reportText = view.findViewById(R.id.reportText)

        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Also hides loading, then shows the error and report layouts with the general error message.
     */
    fun showError() {
        setLoading(false)

        errorLayout?.visibility = View.VISIBLE
        reportLayout?.visibility = View.VISIBLE
        reportText?.text = view.context.getString(R.string.error_webapps_general)
    }

    /**
     * Clears the loading overlay and the error layout; the report layout is left as it is.
     */
    fun hideError() {
        setLoading(false)

        errorLayout?.visibility = View.GONE
    }

    /**
     * Null when the layout lacks the view, so callers must handle a missing stream.
     */
    fun restoreClicks() = restoreItem?.let {
        it.clicks()
    }

    fun tryAgainClicks() = tryAgainIcon?.let {
        it.clicks()
    }

    fun showItems(adapter: BillingAdapter) {
        recyclerView?.adapter = adapter
    }

    fun setLoading(show: Boolean) {
        ViewUtils.setViewVisible(loadingLayout, show)
    }

    override fun release2() {
        recyclerView = null
        errorLayout = null
        restoreItem = null
        loadingLayout = null
        tryAgainIcon = null
        reportLayout = null
        reportText = null
    }
}
