/*
 * No-op presenter: attach and detach do nothing, so no GIF button is bound.
 */
package mobi.garlavel.comments.giphy.impl

import android.os.Bundle
import android.view.View

import mobi.garlavel.comments.giphy.GiphyPresenter

class FakeGiphyPresenter : GiphyPresenter {

    override fun attach(view: View, args: Bundle) {}

    override fun detach() {}
}
