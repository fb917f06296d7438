/*
 * Screen for choosing content to publish, built from seven injected presenters that share one root
 * view. onCreate builds a Dagger component from the host activity's studio component and injects
 * the presenters. onViewCreated attaches every presenter to the inflated view, and onDestroyView
 * detaches them all. onStart asks the storage-content presenter to close its progress indicator.
 * Back presses go through three of the presenters in a fixed order.
 */
package mobi.garlavel.studio.v2.pick.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter
import mobi.garlavel.studio.v2.pick.di.DaggerStudioPickComponent
import mobi.garlavel.studio.v2.pick.main.presenter.StudioContentChoiceToolbarPresenter
import com.americasbestpics.R
import mobi.garlavel.studio.v2.pick.network.presenter.StudioContentFromUrlPresenter
import studio.di.StudioComponentProvider
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.studio.v2.pick.storage.main.presenter.StudioStorageContentPresenter
import mobi.garlavel.studio.v2.pick.storage.filter.presenter.StudioStorageFilterPresenter
import mobi.garlavel.studio.v2.pick.storage.folders.presenter.StudioStorageFoldersPresenter
import mobi.garlavel.studio.v2.pick.storage.tiles.presenter.StudioStorageContentTilesPresenter
class StudioContentChoiceFragment : NewToolbarFragment() {

    private var toolbar: Toolbar? = null
    @Inject
    lateinit var studioContentChoiceToolbarPresenter: StudioContentChoiceToolbarPresenter
    @Inject
    lateinit var studioStorageContentPresenter: StudioStorageContentPresenter
    @Inject
    lateinit var studioStorageContentTilesPresenter: StudioStorageContentTilesPresenter
    @Inject
    lateinit var studioContentFromUrlPresenter: StudioContentFromUrlPresenter
    @Inject
    lateinit var studioStorageFoldersPresenter: StudioStorageFoldersPresenter
    @Inject
    lateinit var studioStorageFilterPresenter: StudioStorageFilterPresenter
    /**
     * The qualifier selects which Presenter binding is injected here, since the field is typed
     * only by the base Presenter interface.
     */
    @Inject
    @field:OnboardingPresenter
    lateinit var studioOnboardingPresenter: Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenters are already set during
        // the base class's onCreate. The two casts throw ClassCastException unless the host
        // activity implements StudioComponentProvider and is an AppCompatActivity.
        DaggerStudioPickComponent.factory().create((requireActivity() as StudioComponentProvider).provideStudioComponent(), requireActivity() as AppCompatActivity, this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_studio_content_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is found before super.onViewCreated, so getFragmentToolbar() already returns it
        // during that call.
        toolbar = view.findViewById(com.elneren.mobileads.R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Each presenter is attached to the same root view, and only after super.onViewCreated has
        // run.
        studioContentChoiceToolbarPresenter.attach(view)
        studioStorageContentPresenter.attach(view)
        studioStorageContentTilesPresenter.attach(view)
        studioContentFromUrlPresenter.attach(view)
        studioStorageFoldersPresenter.attach(view)
        studioStorageFilterPresenter.attach(view)
        studioOnboardingPresenter.attach(view)

        // The status bar inset is applied as padding on the root view, so the content is laid out
        // below the status bar.
        Insetter.builder().padding(windowInsetTypesOf(statusBars = true)).applyToView(view)
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        // Keeps the base decoration and replaces only its layout with this screen's own toolbar
        // layout.
        return super.getDefaultToolbarDecoration().customLayoutRes(R.layout.toolbar_studio_content_choice)
    }

    override fun getFragmentToolbar(): Toolbar? {
        // This is null before onViewCreated and after onDestroyView, because the field is set and
        // cleared in those callbacks.
        return toolbar
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the fragment returns to the foreground, and not
        // only on the first display.
        studioStorageContentPresenter.closeProgress()
    }

    override fun onDestroyView() {
        // All seven presenters are detached before super.onDestroyView, so every detach call still
        // runs while the view exists.
        studioStorageFilterPresenter.detach()
        studioOnboardingPresenter.detach()
        studioStorageFoldersPresenter.detach()
        studioContentFromUrlPresenter.detach()
        studioStorageContentPresenter.detach()
        studioStorageContentTilesPresenter.detach()
        studioContentChoiceToolbarPresenter.detach()
        // The fragment can outlive its view, so clearing the reference stops it from holding the
        // old toolbar until the next onViewCreated.
        toolbar = null
        super.onDestroyView()
    }

    /**
     * Only the toolbar, URL and storage-content presenters are asked about back.
     */
    override fun onBackPressed(): Boolean {
        // The || short-circuits: if the toolbar presenter returns true, the other two are never
        // asked. The fragment reports false only when all three decline.
        return studioContentChoiceToolbarPresenter.back() || studioContentFromUrlPresenter.back() || studioStorageContentPresenter.back()
    }

    companion object
}
