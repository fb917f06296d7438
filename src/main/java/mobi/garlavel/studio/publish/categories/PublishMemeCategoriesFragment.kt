/*
 * Inflates the categories layout, then attaches the toolbar, categories and action presenters to
 * the new view. Detaching happens in reverse order when the view is destroyed, so each presenter's
 * subscriptions end with the view that created them.
 */
package mobi.garlavel.studio.publish.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R

class PublishMemeCategoriesFragment : BaseFragment() {

    companion object {
        const val TAG = "PublishMemeCategoriesFragment"
    }

    @Inject
    lateinit var toolbarPresenter: PublishMemeCategoriesToolbarPresenter
    @Inject
    lateinit var categoriesPresenter: PublishMemeCategoriesPresenter
    @Inject
    lateinit var actionPresenter: PublishMemeCategoriesActionPresenter

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publish_meme_categories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarPresenter.attach(view = view)
        categoriesPresenter.attach(view = view)
        actionPresenter.attach(view = view)
    }

    override fun onDestroyView() {
        actionPresenter.detach()
        categoriesPresenter.detach()
        toolbarPresenter.detach()
        super.onDestroyView()
    }
}
