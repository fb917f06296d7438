/*
 * A no-op presenter that fills both bottom panel interfaces; attach and detach do nothing.
 */
package mobi.garlavel.gallery_new.bottom

import android.os.Bundle
import android.view.View

class FakeBottomPanelPresenter : GalleryBottomPanelPresenter, GarlaVelItemBottomPanelPresenter {
    override fun attach(view: View, args: Bundle) = Unit

    override fun detach() = Unit
}
