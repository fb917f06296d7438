/*
 * Collapses tall image content to the height left on screen and shows a "show more" control until
 * the user expands it. attach checks that the content is an image, measures the parent
 * RecyclerView, caches the child views and sets the click handler. The expand and collapse methods
 * change layout heights, the image scale type and the content's isCollapsed flag, then switch zoom
 * on the loader controller. contentViewCollapse and isNeedContentCollapse read the measurements
 * with !!, so attach must run first. detach drops the views and the listener but keeps the
 * measurements.
 */
package mobi.garlavel.gallery.items.controllers

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import mobi.garlavel.R
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery_new.items.controllers.NewGarlaVelLoaderViewController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class LongContentCutPresenterImpl(
    private val analyticsEventsManager: GalleryAnalyticsEventsManager
) : LongContentCutPresenter {

    private var showMoreContainer: ViewGroup? = null
    private var showMoreRoot: ViewGroup? = null
    private var contentContainer: View? = null
    private var imageView: ImageView? = null
    /**
     * Height left for content: RecyclerView height minus header and bottom panel heights. It is
     * set in measureContent and not cleared by detach.
     */
    private var contentHeight: Float? = null
    /**
     * RecyclerView width, used as the on-screen width an image is scaled to.
     */
    private var viewportWidth: Float? = null

    // region LongContentCutPresenter

    override fun attach(
        view: View,
        content: GarlaVel?,
        newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>
    ) {
        // Non-image content gets no measurement, views or listener, so the other entry points
        // repeat their own image check.
        if (ContentUtils.isImage(content).not()) return
        measureContent(view)
        obtainViews(view)
        updateShowMoreVisibility(content)
        // Zoom is turned off only when the flag is already true; a null flag or null content
        // counts as expanded.
        newGarlaVelLoaderViewController.setZoomEnabled(content.isNotCollapsed())
        showMoreContainer?.setOnClickListener {
            onShowMoreClicked(content, newGarlaVelLoaderViewController, it)
        }
    }

    override fun detach() {
        showMoreContainer?.setOnClickListener(null)
        clearViews()
    }

    override fun contentViewExpanded(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
        if (content.isImageContent().not()) return
        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        contentContainer?.layoutParams?.height = 0
        imageView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        content!!.isCollapsed = false
        newGarlaVelLoaderViewController.setZoomEnabled(true)
        updateShowMoreVisibility(content)
    }

    override fun contentViewCollapse(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
        if (content.isImageContent().not()) return
        contentContainer?.layoutParams?.height = contentHeight!!.toInt()
        imageView?.run {
            layoutParams?.height = contentHeight!!.toInt()
            scaleType = ImageView.ScaleType.MATRIX
            val matrix = Matrix().also {
                // Scales the image so its width fills the viewport, for example 1080 / 540 = 2. A
                // MATRIX image is drawn from the top-left, so anything below contentHeight is cut
                // off.
                val scale = viewportWidth!! / content!!.size!!.w
                it.postScale(scale, scale)
            }
            imageMatrix = matrix
        }
        content!!.isCollapsed = true
        newGarlaVelLoaderViewController.setZoomEnabled(false)
        updateShowMoreVisibility(content)
    }

    override fun updateContentState(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>) {
        if (content.isImageContent().not()) return
        updateShowMoreVisibility(content)
    }

    override fun isNeedContentCollapse(content: GarlaVel?): Boolean {
        if (content.isImageContent().not()) return false
        val isCollapsed = content?.isCollapsed
        // An explicit collapsed or expanded flag wins; only content whose flag is unset is
        // measured.
        if (isCollapsed != null) return isCollapsed
        val size = ContentUtils.getContentSize(content)
        // Example: viewport 1080 and image 1000x3000 gives 3240 on screen. With contentHeight 2000
        // the limit is 2800, so the content is collapsed.
        val contentHeightOnScreen = viewportWidth!! / size.w * size.h
        return contentHeightOnScreen >= contentHeight!! * 1.4
    }
    // endregion

    private fun onShowMoreClicked(content: GarlaVel?, newGarlaVelLoaderViewController: NewGarlaVelLoaderViewController<*>, view: View) {
        // Expanding first clears isCollapsed, so the visibility update inside it already hides the
        // control before the view is wrapped.
        contentViewExpanded(content, newGarlaVelLoaderViewController)
        newGarlaVelLoaderViewController.wrapContentView()
        showMoreRoot?.visibility = View.GONE
        analyticsEventsManager.trackLongContentOpened(content)
    }

    private fun clearViews() {
        showMoreContainer = null
        showMoreRoot = null
        contentContainer = null
        imageView = null
    }

    private fun measureContent(view: View) {
        // Throws ClassCastException unless the item sits directly in a RecyclerView; measured
        // sizes are 0 before the first layout pass.
        val recyclerView = view.parent as RecyclerView
        val headerHeight = view.resources.getDimension(R.dimen.gallery_header_height)
        val bottomPanelHeight = view.resources.getDimension(R.dimen.new_gallery_bottom_panel_height)
        contentHeight = recyclerView.measuredHeight - headerHeight - bottomPanelHeight
        viewportWidth = recyclerView.measuredWidth.toFloat()
    }

    private fun obtainViews(view: View) {
        showMoreContainer = view.findViewById(R.id.showMoreContainer)
        showMoreRoot = view.findViewById(R.id.showMoreRoot)
        contentContainer = view.findViewById(R.id.contentContainer)
        imageView = view.findViewById(R.id.image)
    }

    private fun GarlaVel?.isImageContent(): Boolean = this != null && ContentUtils.isImage(this)

    private fun GarlaVel?.isNotCollapsed(): Boolean = this == null || this.isCollapsed == null || this.isCollapsed!! == false

    private fun updateShowMoreVisibility(content: GarlaVel?) {
        val visibility =
            if (content != null && content.isCollapsed == true) {
                // The control shows only while collapsed and once a drawable is loaded, so it
                // never sits over an empty image.
                if (imageView?.drawable != null) View.VISIBLE else View.GONE
            } else View.GONE
        showMoreRoot?.visibility = visibility
    }
}
