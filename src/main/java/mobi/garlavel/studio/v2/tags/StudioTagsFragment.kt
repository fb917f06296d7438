/*
 * Lets the user edit a list of content tags and hands the result back to the screen that opened
 * it. onCreate injects the presenter and navigation controller. onViewCreated finds the views,
 * wires the back and done actions, and attaches the presenter with the incoming tags.
 * onDestroyView detaches the presenter and drops the view references. The done button commits any
 * half-typed tag, returns the tag group's tags as a navigation result and then navigates back.
 */
package mobi.garlavel.studio.v2.tags

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.ToolbarController
import hj.toolbarOptions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import javax.inject.Inject
import studio.di.StudioComponentProvider
import ru0.PublishComponentFactory
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter

class StudioTagsFragment : Fragment(R.layout.fragment_studio_misarex) {

    private var toolbar: Toolbar? = null
    private var doneView: View? = null
    private var tagsView: TagViewGroup? = null

    @Inject
    lateinit var studioPublishTagsPresenter: StudioPublishTagsPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 requests no special
     * hide behaviour.
     */
    private fun hideKeyboard(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set when the
        // lifecycle continues; the host activity must implement StudioComponentProvider and be an
        // AppCompatActivity, or these casts throw ClassCastException.
        PublishComponentFactory
            .factory()
            .create((requireActivity() as StudioComponentProvider).studioComponent(), this, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The presenter is detached first, while the views still exist; the fields are then nulled
        // because the fragment can outlive its view hierarchy.
        studioPublishTagsPresenter.detach()
        toolbar = null
        doneView = null
        tagsView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(com.elneren.mobileads.R.id.toolbar)
        doneView = view.findViewById(R.id.tvDone)
        tagsView = view.findViewById(R.id.tvgTags)
        toolbar!!.setNavigationOnClickListener {
            rootNavigationController.goBack()
        }

        doneView!!.setOnClickListener {
            hideKeyboard(view)
            // Clearing focus and then committing input turns text still being typed into a tag, so
            // it is included when tags is read below.
            tagsView?.clearFocus()
            tagsView?.commitInput()
            // 200 is the request code under which the selected tags are returned
            rootNavigationController.setResult(
                200,
                tagsView!!.tags
            )
            rootNavigationController.goBack()
        }

        ToolbarController
            .builder()
            .withOptions(toolbarOptions(top = true))
            .bind(toolbar!!)

        // requireArguments throws if the fragment was opened without arguments; a missing tag list
        // falls back to an empty list, so the presenter always receives a list under its own key.
        val arguments = requireArguments()
        val tagsList = arguments
            .getStringArrayList("mobi.garlavel.studio.v2.publish.StudioPublishFragment.CONTENT_TAGS_KEY")
            ?: ArrayList<String>()
        val presenterArgs = bundleOf(
            "content_tags_key" to tagsList,
        )
        studioPublishTagsPresenter.attach(view, presenterArgs)
    }

    companion object
}
