/*
 * Injects a HideNsfwDialogFragment, built by the Factory from the dependencies, the activity and
 * that fragment.
 */
package app.nsfw

import androidx.fragment.app.FragmentActivity
import mobi.garlavel.gallery_new.nsfw.ui.HideNsfwDialogFragment

interface HideNsfwDialogInjector {

    fun inject(fragment: HideNsfwDialogFragment)

    interface Factory {
        fun create(
            dependencies: HideNsfwDependencies,
            activity: FragmentActivity,
            fragment: HideNsfwDialogFragment
        ): HideNsfwDialogInjector
    }
}
