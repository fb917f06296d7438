/*
 * Hosts the studio categories screen. It builds its Dagger component from the activity's studio
 * component, then injects a toolbar presenter, a categories presenter and an action presenter.
 * Each presenter is attached to the inflated view with the fragment arguments and detached again
 * when the view is destroyed. Back presses go to the action presenter.
 */
package mobi.garlavel.studio.v2.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.bundle.Bundles
import mobi.garlavel.studio.v2.categories.StudioCategoriesActionPresenter
import mobi.garlavel.studio.v2.categories.di.DaggerStudioCategoriesComponent
import com.americasbestpics.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter
import studio.di.StudioComponentProvider
class StudioCategoriesFragment : NewToolbarFragment() {
	companion object {
		/**
		 * onViewCreated calls requireArguments(), so this fragment must be given arguments, such
		 * as the Bundle built here.
		 */
		fun createArgs(studioPublishContent: StudioPublishContent): Bundle = Bundles.createBundle {
			putParcelable("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.STUDIO_PUBLISH_CONTENT_KEY", studioPublishContent)
		}
	}

	/**
	 * Only set between onViewCreated and onDestroyView. Outside that window, getFragmentToolbar
	 * returns null.
	 */
	private var toolbar: Toolbar? = null

	@Inject
	lateinit var publishMemeCategoriesPresenter: PublishMemeCategoriesPresenter

	@Inject
	lateinit var studioCategoriesActionPresenter: StudioCategoriesActionPresenter

	@Inject
	lateinit var studioPublishToolbarPresenter: StudioPublishToolbarPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, so the injected fields are ready when the base
		// lifecycle runs. Both casts throw if the activity is not an AppCompatActivity
		// implementing StudioComponentProvider.
		DaggerStudioCategoriesComponent.factory().create((requireActivity() as StudioComponentProvider).provideStudioComponent(), requireActivity() as AppCompatActivity, this).inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_studio_categories, container, false)
	}

	/**
	 * Presenters are detached and the toolbar cleared before super. The fragment can outlive its
	 * view, so no view references should be held after this point.
	 */
	override fun onDestroyView() {
		studioCategoriesActionPresenter.detach()
		publishMemeCategoriesPresenter.detach()
		studioPublishToolbarPresenter.detach()
		toolbar = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The toolbar is looked up before super.onViewCreated. That way getFragmentToolbar already
		// returns it if the base class asks for it during its own onViewCreated.
		toolbar = view.findViewById(com.elneren.mobileads.R.id.toolbar)
		super.onViewCreated(view, savedInstanceState)
		val args = requireArguments()
		// All three presenters receive the same view and argument Bundle. They are detached in
		// onDestroyView in a different order.
		studioPublishToolbarPresenter.attach(view, args)
		publishMemeCategoriesPresenter.attach(view, args)
		studioCategoriesActionPresenter.attach(view, args)
		Insetter.builder().padding(windowInsetTypesOf(false, false, true)).applyToView(view)
	}

	override fun getFragmentToolbar(): Toolbar? {
		return toolbar
	}

	override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
		return super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_publishing)
	}

	/**
	 * The action presenter's Boolean result is returned unchanged as the back-press result.
	 */
	override fun onBackPressed(): Boolean = studioCategoriesActionPresenter.back()
}
