/*
 * Binds one StorageFolder to a list row. The row shows a Glide-loaded preview, the capitalized
 * name and a formatted item count. A click reports the folder's id and name to
 * FolderChoiceInteractions. unbindData cancels the image load, removes the listener and drops the
 * cached view references.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder
import mobi.garlavel.studio.v2.pick.storage.main.interactions.FolderChoiceInteractions
import javax.inject.Inject

class StorageFoldersItemViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val folderChoiceInteractions: FolderChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, StorageFolder> {
    /**
     * These fields hold views from the most recent bindData call only, and unbindData resets them
     * to null.
     */
    private var rootLayout: ConstraintLayout? = null
    private var thumbView: ImageView? = null
    private var nameView: TextView? = null
    private var countView: TextView? = null

    /**
     * Each lookup may return null if the row layout lacks that id, and then that part of binding
     * is skipped.
     */
    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: StorageFolder) {
        rootLayout = viewHolder.view.findViewById(R.id.clStorageFoldersRoot)
        thumbView = viewHolder.view.findViewById(R.id.ivFolderThumb)
        nameView = viewHolder.view.findViewById(R.id.tvFolderName)
        countView = viewHolder.view.findViewById(R.id.tvFolderItemsCount)
        rootLayout?.let {
            setClickListener(it, data)
        }
        thumbView?.let {
            bindThumb(it, data)
        }
        nameView?.let {
            bindName(it, data)
        }
        countView?.let {
            bindItemsCount(it, data)
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Clearing the Glide request stops a pending load from landing on this ImageView after it
        // is recycled for another folder.
        viewHolder.view.findViewById<ImageView>(R.id.ivFolderThumb)?.let {
            Glide.with(fragment).clear(it)
        }
        viewHolder.view.findViewById<ConstraintLayout>(R.id.clStorageFoldersRoot)?.apply {
            setOnClickListener(null)
        }
        rootLayout = null
        thumbView = null
        nameView = null
        countView = null
    }

    private fun setClickListener(view: View, folder: StorageFolder) {
        view.setOnClickListener {
            onFolderClicked(folder, it)
        }
    }

    private fun onFolderClicked(folder: StorageFolder, view: View) {
        // Only the id and name are passed on, and the clicked view is not used.
        folderChoiceInteractions.folderChosen(folder.id, folder.name)
    }

    private fun bindItemsCount(view: TextView, folder: StorageFolder) {
        // The localized string is used as a format pattern, with contentCount filling its
        // placeholder.
        view.text = String.format(
            fragment.requireContext().getString(R.string.studio_gallery_folders_items_count_text),
            folder.contentCount
        )
    }

    private fun bindName(view: TextView, folder: StorageFolder) {
        // capitalize uppercases only the first character and leaves the rest of the name
        // unchanged.
        view.text = folder.name.capitalize()
    }

    private fun bindThumb(view: ImageView, folder: StorageFolder) {
        // The image is loaded with the fragment's lifecycle, so Glide ties the request to that
        // fragment.
        Glide.with(fragment).load(folder.previewContentUri).into(view)
    }

}
