/*
 * Binds a single tile that fills the list width and asks for storage access. Tapping its button
 * starts PermissionActivity with the storage permission in an extra, through the hosting activity.
 * Both the button and the root view must exist in the bound layout, or bindData throws.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.PermissionUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.permission.PermissionActivity

class StorageContentPermissionViewBinder @Inject constructor(
    private val activity: AppCompatActivity
) : ViewBinder<NewBaseControllerViewHolder, Unit> {

    private var rootLayout: ConstraintLayout? = null
    private var buttonView: TextView? = null

    override fun bindData(
        viewHolder: NewBaseControllerViewHolder,
        data: Unit,
    ) {
        buttonView = viewHolder.view.findViewById(R.id.tvPermissionButton)
        rootLayout = viewHolder.view.findViewById(R.id.clPermissionRoot)
        // New staggered-grid params with isFullSpan make this tile span every column instead of a
        // single cell.
        rootLayout!!.layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            isFullSpan = true
        }
        buttonView!!.setOnClickListener {
            onButtonClicked(it)
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Removing the listener lets the recycled view stop referencing this binder.
        buttonView?.setOnClickListener(null)
        buttonView = null
        rootLayout = null
    }

    private fun onButtonClicked(view: View) {
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        val intent = Intent(activity, PermissionActivity::class.java)
            .putExtra("intent.permission", PermissionUtils.getStoragePermission())
        // The result comes back to the activity's onActivityResult with request code 8372, not to
        // this binder.
        activity.startActivityForResult(intent, 8372)
    }
}
