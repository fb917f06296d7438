/*
 * Shows a tag editor for studio content and hands the edited tags back through the navigation
 * coordinator. onCreate builds the dependencies from the activity's studio and activity components
 * and injects them. onViewCreated then binds the views, picks the button text and click behaviour
 * from the publish flag, and attaches the presenter with the incoming tags. Both exit paths hide
 * the keyboard and commit input first, and onDestroyView detaches the presenter before dropping
 * the view references.
 */
package mobi.garlavel.studio.tags

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.studio.ab.StudioCriterion
import javax.inject.Inject
import navigation.commands.MainCoordinator
import mobi.garlavel.core.resources.ResourcesProvider
import studio.di.StudioComponentProvider
import studio.misarex.di.StudioTagsDependencies
import app.fragment.components.Injector
import tagsdi.ActionType
import tags2.TagsPresenter

class StudioTagsFragment : Fragment(R.layout.fragment_studio_misarex) {

    @Inject
    lateinit var mStudioTagsPresenter: TagsPresenter

    @Inject
    lateinit var studioCriterion: StudioCriterion

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * These are set in onViewCreated and cleared in onDestroyView, so the !! reads in the click
     * handlers rely on running inside that window.
     */
    private var toolbar: Toolbar? = null
    private var doneTextView: TextView? = null
    private var tagViewGroup: TagViewGroup? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so all four lateinit fields are set before any
        // later lifecycle call reads them.
        ActionType.factory()
            .create(createTagsDependencies(), this, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun createTagsDependencies(): StudioTagsDependencies {
        // The activity must implement StudioComponentProvider, otherwise this cast throws
        // ClassCastException.
        val studioComponent = (requireActivity() as StudioComponentProvider).provideStudioComponent()
        val activityComponent = Injector.requireActivityComponent(requireActivity())
        return object : StudioTagsDependencies {
            override val editorRouter = studioComponent.studioCriterion
            override val mediaLoader = activityComponent.rootNavigationController
            override val keyboardController = studioComponent.keyboardController
            override val resourcesProvider = Injector.getAppComponent().resourcesProvider
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the view references are dropped, so it stops using the
        // views before they go.
        mStudioTagsPresenter.detach()
        toolbar = null
        doneTextView = null
        tagViewGroup = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        doneTextView = view.findViewById(R.id.tvDone)
        tagViewGroup = view.findViewById(R.id.tvgTags)

        doneTextView?.text =
            if (studioCriterion.isPublishEnabled())
                resourcesProvider.getString(R.string.studio_text_post_publish)
            else
                resourcesProvider.getString(R.string.studio_text_post_done)

        // With publishing enabled, the navigation icon posts the tags under
        // TAGS_FRAGMENT_RESULT_KEY before going back; otherwise it goes back with no result.
        toolbar!!.setNavigationOnClickListener {
            hideKeyboardAndClearFocus()
            if (studioCriterion.isPublishEnabled()) {
                val tags = tagViewGroup!!.tags
                rootNavigationController.setResult(TAGS_FRAGMENT_RESULT_KEY, tags)
                rootNavigationController.navigateBack()
            } else {
                rootNavigationController.navigateBack()
            }
        }

        doneTextView!!.setOnClickListener() {
            hideKeyboardAndClearFocus()

            // With publishing enabled, the tags go under the publish key and this handler does not
            // navigate back; otherwise they go under the plain key and the screen is popped.
            if (studioCriterion.isPublishEnabled()) {
                val tags = tagViewGroup!!.tags
                rootNavigationController.setResult(TAGS_FRAGMENT_RESULT_KEY_WITH_PUBLISH, tags)
            } else {
                val tags = tagViewGroup!!.tags
                rootNavigationController.setResult(TAGS_FRAGMENT_RESULT_KEY, tags)
                rootNavigationController.navigateBack()
            }
        }

        // Adds the status bar inset to the toolbar's top margin.
        Insetter.builder().marginTop(windowInsetTypesOf(statusBars = true)).applyToView(toolbar!!)

        // A missing tag list becomes an empty list, but requireArguments still throws if the
        // fragment has no arguments bundle.
        val contentTags = requireArguments().getStringArrayList(STUDIO_CONTENT_TAGS_KEY) ?: arrayListOf<String>()
        mStudioTagsPresenter.attach(view, bundleOf("content_tags_key" to contentTags))
    }

    /**
     * Both click handlers call this before reading tags, so commitInputTag has run on the group
     * before its tags are taken.
     */
    private fun hideKeyboardAndClearFocus() {
        view?.let { hideKeyboard(it) }
        tagViewGroup?.clearFocus()
        tagViewGroup?.commitInputTag()
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val STUDIO_CONTENT_TAGS_KEY =
            "mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY"

        const val TAGS_FRAGMENT_RESULT_KEY =
            "StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY"

        const val TAGS_FRAGMENT_RESULT_KEY_WITH_PUBLISH =
            "StudioTagsFragment.TAGS_FRAGMENT_RESULT_KEY_WITH_PUBLISH"
    }
}
