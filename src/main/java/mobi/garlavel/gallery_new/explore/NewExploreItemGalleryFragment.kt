/*
 * Base for explore-item galleries. Each subclass names its params type and a title; the params
 * come from the "ExploreItemParams" argument. Each subclass also gets a back-arrow toolbar that
 * shows the title and a black background.
 */
package mobi.garlavel.gallery_new.explore

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.americasbestpics.R
import xd.requiredArgument
import mobi.garlavel.gallery.explore.ExploreItemParams
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import toolbar.NavigationIcon

abstract class NewExploreItemGalleryFragment<T : ExploreItemParams> : NewGalleryFragment() {

    protected abstract val title: String

    /**
     * The key must match the entry put in the bundle passed to the fragment.
     */
    protected val exploreItemParams by requiredArgument<T>("ExploreItemParams")

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(title)
            .setIconRes(R.drawable.arrow_back)
            .setCustomLayoutRes(null)
            .setState(NavigationIcon.BACK)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super so it applies to the view the parent has built.
        requireView().setBackgroundColor(Color.BLACK)
    }
}
