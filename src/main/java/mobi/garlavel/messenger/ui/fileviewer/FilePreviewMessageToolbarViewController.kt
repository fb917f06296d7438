/*
 * Adds a custom toolbar layout with a title and a back button to the messenger toolbar while a
 * file preview is shown. attach inflates the layout through the helper, keeps the returned view
 * and binds a ViewHolder that sets the title and finishes the activity on back. detach reverses
 * this: it unbinds the holder, then removes the view and drops both references.
 */
package mobi.garlavel.messenger.ui.fileviewer

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModel

import butterknife.BindView
import butterknife.OnClick

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.util.viewholder.safeUnbind

@ActivityScope
class FilePreviewMessageToolbarViewController<T : ViewModel>
    @Inject
    constructor(
        private val messengerToolbarHelper: MessengerToolbarHelper,
        private val activity: Activity
    ) : ViewController<T, String?>() {
        private var toolbarView: View? = null
        private var viewHolder: ViewHolder? = null

        override fun detach() {
            viewHolder.safeUnbind()
            // Removes the view only if one is held, then nulls it so that a repeated detach
            // removes nothing.
            toolbarView?.let { toolbar ->
                messengerToolbarHelper.removeCustomToolbarView(toolbar)
                toolbarView = null
            }
            viewHolder = null
        }

        override fun attach(
            container: ViewModelContainer<T>,
            title: String?
        ) {
            val view = messengerToolbarHelper.addCustomToolbarView(R.layout.file_preview_message_toolbar_layout)
            toolbarView = view
            viewHolder =
                ViewHolder(
                    view = view!!,
                    activity = activity,
                    title = title
                )
        }

        class ViewHolder(
            view: View,
            private val activity: Activity,
            title: String?
        ) : BaseControllerViewHolder(view) {
            @BindView(R.id.title)
            lateinit var titleView: TextView

            /**
             * titleView is read during construction, so it must already be bound by the base
             * constructor; otherwise the lateinit access throws. A null title leaves the text
             * empty.
             */
            init {
                titleView.text = title
            }

            @OnClick(R.id.backButton)
            fun backClick() {
                // Closes the whole hosting activity, not just the toolbar.
                activity.finish()
            }
        }
    }
