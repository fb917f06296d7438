/*
 * Previews banned content. In onCreate it builds its own Dagger component and injects itself; the
 * parent dependencies come from the studio activity when hosted there, otherwise from the activity
 * component's feature dependencies. After the view is created the controller is attached with the
 * fragment's arguments, and it is detached in onDestroyView.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.bans.di.BanContentDependencies
import mobi.garlavel.bans.di.DaggerBanContentComponent
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.messenger.ui.ViewModelContainer

class BanContentFragment : BaseFragment(), ViewModelContainer<BanContentViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banContentViewController: BanContentViewController

    /**
     * Usable only after onCreate has injected viewModelFactory; calling it earlier throws because
     * the lateinit field is unset.
     */
    override fun getViewModel(): BanContentViewModel =
        ViewModelProvider(this, viewModelFactory).get(BanContentViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The studio screen supplies its own component as the parent
        val dependencies: BanContentDependencies = if (requireActivity() is StudioActivityV2) {
            (requireActivity() as StudioActivityV2).provideStudioComponent()
        } else {
            // Any host other than the studio activity must expose an activity component through
            // Injector, or this call fails.
            Injector.requireActivityComponent(requireActivity()).featureDependencies
        }
        // Injection runs before super.onCreate, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        DaggerBanContentComponent.factory().create(dependencies, requireActivity()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ban_content_preview_layout, container, false)

    override fun onDestroyView() {
        banContentViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments may be null here; the controller receives them unchanged.
        banContentViewController.attach(this, arguments)
    }
}
