/*
 * Drives the billing screen's views: a purchases list, a loading overlay, an error block with a
 * retry image and report text, and a restore-purchases item. Callers attach the adapter and
 * subscribe to the click streams. They then report the first load's outcome, which hides the
 * loading overlay and shows or hides the error block. After unbind every view reference is null,
 * so later calls do nothing and the click methods return null.
 */
package mobi.garlavel.inapp.billing_screen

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
import mobi.garlavel.view.settings.SettingsItemLayout

class BillingViewHolder(view : View) : NewBaseControllerViewHolder(view) {

    /**
     * Views are nullable vars so unbind can drop them, and every use goes through a safe call.
     */
    private var rvPurchases: RecyclerView? = view.findViewById(R.id.rvPurchases)
    private var errorLayout: FrameLayout? = view.findViewById(R.id.layoutError)
    private var restorePurchasesItem: SettingsItemLayout? = view.findViewById(R.id.restorePurchases)
    private var loadingLayout: FrameLayout? = view.findViewById(R.id.layoutLoading)
    private var tryAgainImage: ImageView? = view.findViewById(R.id.tryAgain)
    private var reportLayout: LinearLayout? = view.findViewById(R.id.reportLayout)
    private var reportText: TextView? = view.findViewById(R.id.reportText)

    init {
        // A vertical LinearLayoutManager is set once here, so setAdapter only has to swap the
        // adapter.
        rvPurchases?.layoutManager = LinearLayoutManager(context)
    }

    fun onInitialLoadError() {
        showLoading(false)
        errorLayout?.visibility = View.VISIBLE
        reportLayout?.visibility = View.VISIBLE
        reportText?.text = view.context.getString(R.string.error_webapps_general)
    }

    fun onInitialLoadSuccess() {
        showLoading(false)
        errorLayout?.visibility = View.GONE
    }

    fun restoreClick(): Observable<Unit>? {
        return restorePurchasesItem?.clicks()
    }

    fun retryClick(): Observable<Unit>? {
        return tryAgainImage?.clicks()
    }

    fun setAdapter(adapter: BillingAdapter) {
        rvPurchases?.adapter = adapter
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(loadingLayout, show)
    }

    override fun unbind() {
        rvPurchases = null
        errorLayout = null
        restorePurchasesItem = null
        loadingLayout = null
        tryAgainImage = null
        reportLayout = null
        reportText = null
    }
}
