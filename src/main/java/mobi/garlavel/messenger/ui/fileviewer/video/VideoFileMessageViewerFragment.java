/*
 * Hosts the messenger video file viewer screen: it inflates the layout, then passes the view and
 * the fragment arguments to two injected controllers, one for the toolbar and one for the player.
 * Lifecycle callbacks are forwarded so the video controller pauses on pause, resumes on resume,
 * and releases everything when the view is destroyed. The fragment is also the container the
 * controller gets its view model from, scoped to this fragment through the injected factory.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerToolbarViewController;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerViewControllerData;
import mobi.garlavel.messenger.ui.fileviewer.ViewControllerDataCreator;

public class VideoFileMessageViewerFragment extends ToolbarFragment implements ViewModelContainer<VideoFileViewModel>, IMessengerFragment {

    /**
     * Must be injected before onViewCreated, because every lifecycle method below uses these
     * fields without a null check.
     */
    @Inject
    public VideoFileMessageViewerViewController mVideoFileMessageViewerViewController;
    @Inject
    public FileViewerToolbarViewController mFileViewerToolbarViewController;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_video_file_viewer, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both controllers detach before super.onDestroyView, while their view references still
        // point at the live layout.
        mVideoFileMessageViewerViewController.detach();
        mFileViewerToolbarViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // onHideScreen records whether playback was running, so the onShowScreen call in onResume
        // can restart it.
        mVideoFileMessageViewerViewController.onHideScreen();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoFileMessageViewerViewController.onShowScreen();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The channel url and message id come from the fragment arguments, and both controllers
        // receive the same data object.
        final FileViewerViewControllerData viewControllerData = ViewControllerDataCreator.createData(getArguments());

        // The toolbar is attached first, then the video controller, which looks up the message and
        // starts loading at once.
        mFileViewerToolbarViewController.attach(this, viewControllerData);

        mVideoFileMessageViewerViewController.attach(this, viewControllerData);
    }

    @Override
    public VideoFileViewModel getViewModel() {
        // ViewModelProviders caches the model per fragment, so repeated calls return the same
        // instance while the fragment lives.
        return ViewModelProviders.of(this, mViewModelFactory).get(VideoFileViewModel.class);
    }
}
