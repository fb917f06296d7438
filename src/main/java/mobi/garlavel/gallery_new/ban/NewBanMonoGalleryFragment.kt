/*
 * Mono gallery fragment that ignores the requested interactivity flag and always asks the parent
 * to show its controls as interactive.
 */
package mobi.garlavel.gallery_new.ban

import android.os.Bundle
import mobi.garlavel.gallery_new.NewMonoGalleryFragment

class NewBanMonoGalleryFragment : NewMonoGalleryFragment() {

    override fun updateControlsVisibility(isNonInteractive: Boolean) {
        // Passing false, whatever the caller sent, means the parent is always told the page is
        // interactive.
        super.updateControlsVisibility(false)
    }

    companion object {
        fun newInstance(args: Bundle?): NewBanMonoGalleryFragment =
            NewBanMonoGalleryFragment().apply {
                arguments = args
            }
    }
}
