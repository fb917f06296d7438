/*
 * Shows a modal status dialog with a message, an optional icon and a delayed progress bar. Its
 * theme and State are kept through argumentWithDefault delegates keyed by the ARG_ constants.
 * Callers set the theme and State and then call showIfNeeded. onCreateDialog inflates the themed
 * layout, caches its three views and binds the current State. setState rebinds at once only while
 * those views exist; otherwise the new State is bound at the next onCreateDialog. onDestroyView
 * releases the holder and clears the cached views.
 */
package mobi.garlavel.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager

import com.americasbestpics.R

import xd.argumentWithDefault
import mobi.garlavel.view.progress.DelayedProgressBar
import ui.view.ViewHolderBase
import app.ui.ViewUtils

class StatusDialogFragment : AppCompatDialogFragment() {

    //region state
    private var internalDialogTheme by argumentWithDefault(ARG_DIALOG_THEME, R.style.Theme_GarlaVel_Dialog_Progress_Yellow)

    val dialogTheme: Int
        get() = internalDialogTheme
    /**
     * With no State stored, defaultState applies: progress shown, not cancellable, no icon,
     * generic processing text.
     */
    private var internalState by argumentWithDefault(ARG_STATE, defaultState)

    private var messageView: TextView? = null
    private var iconView: ImageView? = null
    private var progressBar: DelayedProgressBar? = null

    val state: State
        get() = internalState
    //endregion

    lateinit var viewHolder: ViewHolderBase

    fun setDialogTheme(@StyleRes theme: Int) {
        internalDialogTheme = theme
    }

    fun setState(state: State) {
        internalState = state
        // messageView is non-null only between onCreateDialog and onDestroyView, so it serves as
        // the check that the views exist and bindState's !! calls are valid.
        if (messageView != null) {
            viewHolder.bindState()
        }
    }

    fun showIfNeeded(fragmentManager: FragmentManager, tag: String) {
        // Checking both isAdded and the tag lookup means a repeated call, or any fragment already
        // under that tag, adds no second dialog.
        if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
            show(fragmentManager, tag)
        }
    }

    /**
     * Although it is declared on ViewHolderBase, it only writes this fragment's cached views, so
     * it needs onCreateDialog to have set them.
     */
    private fun ViewHolderBase.bindState() {
        val state = state
        messageView!!.setText(state.textRes)
        // An imageRes of 0 means no icon. The view is hidden and its drawable cleared, so a
        // previous state's icon does not linger.
        if (state.imageRes == 0) {
            iconView!!.visibility = View.GONE
            iconView!!.setImageDrawable(null)
        } else {
            iconView!!.visibility = View.VISIBLE
            iconView!!.setImageResource(state.imageRes)
        }
        ViewUtils.setViewVisible(progressBar, state.showProgress)
        // For the default state this is false, so a back press cannot dismiss the dialog.
        isCancelable = state.canBeCancelled
    }

    private fun inflateThemedView(@StyleRes theme: Int): View {
        // The theme is applied only to the inflated content, separately from the translucent alert
        // theme given to the dialog window.
        val layoutInflater = LayoutInflater.from(ContextThemeWrapper(context, theme))
        // If the fragment already has a ViewGroup view, the layout is attached to it and that root
        // is returned; otherwise the inflated layout's own root is returned.
        return layoutInflater.inflate(R.layout.progress_dialog_themed, view as? ViewGroup)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflatedView = inflateThemedView(dialogTheme)
        viewHolder = ViewHolderBase(inflatedView)
        messageView = inflatedView.findViewById<View>(R.id.message) as TextView
        iconView = inflatedView.findViewById<View>(R.id.imgIcon) as ImageView
        progressBar = inflatedView.findViewById<View>(R.id.progressWheel) as DelayedProgressBar
        val dialog = AlertDialog.Builder(requireActivity(), R.style.Theme_GarlaVel_Dialog_Alert_Translucent)
            .setView(inflatedView)
            .create()
        // Outside touches never dismiss the dialog, whatever canBeCancelled says.
        dialog.setCanceledOnTouchOutside(false)
        // This binds the stored state, which may have been set before the dialog was shown.
        viewHolder.bindState()
        return dialog
    }

    override fun onDestroyView() {
        viewHolder.release2()
        messageView = null
        iconView = null
        progressBar = null
        super.onDestroyView()
    }

    /**
     * An immutable description of the dialog's content. equals and hashCode compare all four
     * fields, and Parcelable lets it be kept with the fragment's arguments.
     */
    class State(
        val showProgress: Boolean,
        val canBeCancelled: Boolean,
        val imageRes: Int,
        val textRes: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass !== other.javaClass) return false
            val state = other as State
            return (showProgress == state.showProgress &&
                canBeCancelled == state.canBeCancelled &&
                imageRes == state.imageRes &&
                textRes == state.textRes
            )
        }

        override fun hashCode(): Int {
            var result = showProgress.hashCode()
            result = 31 * result + canBeCancelled.hashCode()
            result = 31 * result + imageRes.hashCode()
            result = 31 * result + textRes.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(showProgress=$showProgress, canBeCancelled=$canBeCancelled, imageRes=$imageRes, textRes=$textRes)"
        }

        /**
         * The Booleans are written as 1 or 0. This write order must match the read order in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showProgress) 1 else 0)
            dest.writeInt(if (canBeCancelled) 1 else 0)
            dest.writeInt(imageRes)
            dest.writeInt(textRes)
        }

        class ParcelCreator : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                // Reads the fields in writeToParcel's order; any nonzero int becomes true, so
                // writing (true, false, 0, res) restores the same values.
                return State(source.readInt() != 0, source.readInt() != 0, source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = ParcelCreator()
        }
    }

    companion object {
        private const val ARG_DIALOG_THEME = "dialog_theme"
        private const val ARG_STATE = "state"
        /**
         * Progress visible, not cancellable, imageRes 0 (no icon), generic processing message.
         */
        private val defaultState = State(true, false, 0, R.string.general_processing)
    }
}
