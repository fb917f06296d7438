package co.`milavia`.bricks.touch.container

import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment container
 *
 * @property dialogFragment Host dialog fragment
 */
class DialogFragmentContainer internal constructor(private val dialogFragment: DialogFragment) : TargetContainer {

    /**
     * Null while the fragment holds no dialog, or when that dialog has no window or a
     * non-ViewGroup decor view.
     */
    override val decorView: ViewGroup?
        get() = dialogFragment.dialog?.window?.decorView as? ViewGroup
}
