/*
 * Shows a video chosen in the messenger for preview before it is sent. On view creation it builds
 * preview data from the fragment arguments and attaches the video controller and the toolbar
 * controller. Before the view goes away it detaches both controllers. Pause and resume are passed
 * to the video controller as hide and show, so playback follows the fragment's visibility.
 */
package mobi.garlavel.messenger.ui.fileviewer.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewMessageToolbarViewController
import mobi.garlavel.messenger.ui.fileviewer.ViewControllerDataCreator

class VideoPreviewMessageFragment : ToolbarFragment(), ViewModelContainer<VideoPreviewViewModel>, IMessengerFragment {
    @Inject
    lateinit var previewMessageToolbarViewController: FilePreviewMessageToolbarViewController<VideoPreviewViewModel>
    @Inject
    lateinit var videoPreviewMessageViewController: VideoPreviewMessageViewController
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProviders is scoped to this fragment, so every call returns the same instance.
     * viewModelFactory must already be injected.
     */
    override fun getViewModel(): VideoPreviewViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(VideoPreviewViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.messenger_video_preview_fragment, container, false)

    override fun onDestroyView() {
        // The controllers are detached before super so they can still reach the view while they
        // release the player and the bindings.
        videoPreviewMessageViewController.detach()
        previewMessageToolbarViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filePreviewViewControllerData = ViewControllerDataCreator.createPreviewData(arguments)

        videoPreviewMessageViewController.attach(this, filePreviewViewControllerData)
        previewMessageToolbarViewController.attach(this, resources.getString(R.string.messenger_confirm_video_send_title))
    }

    override fun onPause() {
        // Playback is paused before super.onPause, while the view is still fully active.
        videoPreviewMessageViewController.onHideScreen()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs after super.onResume, so the controller restores playback on a resumed
        // fragment.
        videoPreviewMessageViewController.onShowScreen()
    }
}
