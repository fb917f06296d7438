/*
 * No-op presenter for the subtitle view: attach and detach do nothing, so subtitle visibility and
 * sizing stay as they were.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl

import android.os.Bundle
import android.view.View
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter

class FakeSubtitlesExoPlayerPresenter : SubtitlesExoPlayerPresenter {
    override fun attach(view: View, args: Bundle) {
    }

    override fun detach() {
    }
}
