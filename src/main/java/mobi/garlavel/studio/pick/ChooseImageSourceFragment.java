/*
 * Shows a list dialog of image sources and opens the pick activity for the one tapped. instance()
 * packs the arguments into a bundle, and onCreate unpacks them into the public fields.
 * onCreateDialog turns each source id into its title through PublishHelper.Sources.getTitleId, so
 * each row's position matches its index in sources. onClick maps that position back to a source
 * id, and openSource logs the tap and opens the matching activity. Cancelling the dialog finishes
 * the host activity.
 */
package mobi.garlavel.studio.pick;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.util.IntentUtils;

public class ChooseImageSourceFragment extends DialogFragment implements DialogInterface.OnClickListener {
	/**
	 * Source ids in display order; the dialog's row index is used directly as an index into this
	 * list.
	 */
	public ArrayList<Integer> sources;
	public Integer dialogTitleId;
	public int imageType;
	public PublishHelper.ContentType contentType;

	@Inject public StudioAnalyticsManager analyticsManager;

	/**
	 * The title is stored only when non-null, so onCreate can detect its absence with containsKey.
	 */
	public static ChooseImageSourceFragment instance(ArrayList<Integer> sources, Integer dialogTitleId, int imageType, PublishHelper.ContentType contentType) {
		Bundle args = new Bundle();
		args.putIntegerArrayList(ChooseImageSourceActivity.ARG_SOURCES, sources);
		if (dialogTitleId != null) {
			args.putInt(ChooseImageSourceActivity.ARG_DIALOG_TITLE_ID, dialogTitleId);
		}
		args.putInt("arg.image.type", imageType);
		args.putSerializable("arg.content.type", contentType);
		ChooseImageSourceFragment chooseImageSourceFragment = new ChooseImageSourceFragment();
		chooseImageSourceFragment.setArguments(args);
		return chooseImageSourceFragment;
	}

	public void openSource(int source) {
		// Ids without a case, such as 3 or 5, leave clazz null, so the tap is neither tracked nor
		// acted on.
		Class<?> clazz = null;
		switch (source) {
			case 0:
				clazz = PickImageFromGalleryActivity.class;
				break;
			case 1:
				clazz = PickGifFromUrlActivity.class;
				break;
			case 2:
				clazz = PickImageFromWebSearchActivity.class;
				break;
			case 4:
				clazz = PickImageFromMemePicsActivity.class;
				break;
			default:
				break;
		}
		if (clazz != null) {
			analyticsManager.trackStudioPopupTapped(analyticsManager.mapTypeForAnalytics(contentType), analyticsManager.mapSourceForAnalytics(source));
			IntentUtils.openPickImageActivity(getActivity(), clazz, imageType, contentType);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Activity activity = getActivity();
		// getActivity() is null once the fragment is detached, so the host is finished only while
		// still attached.
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		sources = args.getIntegerArrayList(ChooseImageSourceActivity.ARG_SOURCES);
		dialogTitleId = args.containsKey(ChooseImageSourceActivity.ARG_DIALOG_TITLE_ID) ? Integer.valueOf(args.getInt(ChooseImageSourceActivity.ARG_DIALOG_TITLE_ID)) : null;
		imageType = args.getInt("arg.image.type");
		contentType = (PublishHelper.ContentType) args.getSerializable("arg.content.type");
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row; because the titles were built from sources in the same order,
		// sources.get(which) is the tapped source id.
		openSource(sources.get(which));
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertBuilder alertBuilder = new AlertBuilder(getActivity());
		if (dialogTitleId != null) {
			alertBuilder.setTitle(dialogTitleId.intValue());
		}
		Resources resources = getResources();
		int size = sources.size();
		String[] sourceTitles = new String[size];
		for (int i = 0; i < size; i++) {
			sourceTitles[i] = resources.getString(PublishHelper.Sources.getTitleId(sources.get(i)));
		}
		alertBuilder.setItems(sourceTitles, this);
		alertBuilder.setAutoDismiss(false);
		return alertBuilder.create();
	}
}
