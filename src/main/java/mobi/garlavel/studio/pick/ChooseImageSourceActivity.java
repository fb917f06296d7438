/*
 * Hosts the image-source dialog and relays a successful pick to its caller. It reads the sources,
 * optional title, image type and content type from the launching intent. It finishes at once if
 * the content type is missing or the source list is missing or empty; otherwise it shows
 * ChooseImageSourceFragment.
 */
package mobi.garlavel.studio.pick;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.publish.PublishHelper;

public class ChooseImageSourceActivity extends GarlaVelActivity {
	public static final String ARG_SOURCES = "arg.sources";
	public static final String ARG_DIALOG_TITLE_ID = "arg.dialog.title.id";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		ArrayList<Integer> sources = intent.getIntegerArrayListExtra(ARG_SOURCES);
		// hasExtra keeps "no title" apart from a title id of 0, so the fragment gets null instead
		// of resource 0.
		Integer dialogTitleId = intent.hasExtra(ARG_DIALOG_TITLE_ID) ? Integer.valueOf(intent.getIntExtra(ARG_DIALOG_TITLE_ID, 0)) : null;
		int imageType = intent.getIntExtra("arg.image.type", 0);
		PublishHelper.ContentType contentType = (PublishHelper.ContentType) intent.getSerializableExtra("arg.content.type");

		if (contentType == null || sources == null || sources.isEmpty()) {
			finish();
		} else {
			// On recreation the fragment manager restores the dialog itself, so adding it again
			// would show it twice.
			if (savedInstanceState == null) {
				ChooseImageSourceFragment fragment = ChooseImageSourceFragment.instance(sources, dialogTitleId, imageType, contentType);
				fragment.show(getSupportFragmentManager(), "TAG_DIALOG_PICK");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored and the activity stays open.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
