/*
 * Shows a titled list dialog of video sources and starts the matching activity when one is tapped.
 * The source list travels through the fragment arguments under ChooseImageSourceActivity's key and
 * is read back in onCreate. onCreateDialog builds one title per id in list order, so a row index
 * picks the same id in onClick. Cancelling the dialog finishes the host activity.
 */
package mobi.garlavel.studio.pick;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.studio.video.UploadVideoActivity;

public class ChooseVideoSourceFragment extends DialogFragment implements DialogInterface.OnClickListener {
	public ArrayList<Integer> sources;

	@Inject public StudioAnalyticsManager analyticsManager;

	public static ChooseVideoSourceFragment instance(ArrayList<Integer> sources) {
		Bundle bundle = new Bundle();
		// This key is reused from the image activity, and onCreate reads the same key, so both
		// places must change together.
		bundle.putIntegerArrayList(ChooseImageSourceActivity.ARG_SOURCES, sources);
		ChooseVideoSourceFragment fragment = new ChooseVideoSourceFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Activity activity = getActivity();
		// Null when the fragment is detached; then there is nothing to finish.
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The row index equals the list index because the titles were built from sources in order.
		int source = sources.get(which);

		Intent intent = null;
		// 5 is the video gallery source, 6 the video url source
		switch (source) {
			case 5:
				analyticsManager.trackStudioPopupTapped("video", "gallery");
				intent = new Intent(getActivity(), PickVideoFromGalleryActivity.class);
				break;
			case 6:
				analyticsManager.trackStudioPopupTapped("video", "url");
				intent = new Intent(getActivity(), UploadVideoActivity.class);
				break;
		}

		startActivityForResult(intent, 17);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		sources = args.getIntegerArrayList(ChooseImageSourceActivity.ARG_SOURCES);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertBuilder alertBuilder = new AlertBuilder(getActivity());
		Resources resources = getResources();
		int size = sources.size();
		String[] sourceTitles = new String[size];
		for (int i = 0; i < size; i++) {
			sourceTitles[i] = resources.getString(PublishHelper.Sources.getTitleId(sources.get(i)));
		}
		alertBuilder.setItems(sourceTitles, this);
		alertBuilder.setAutoDismiss(false);
		// The title is set after the items; unlike the image dialog, this one always has a fixed
		// title.
		alertBuilder.setTitle(R.string.studio_zallario_video_source_title);
		return alertBuilder.create();
	}
}
