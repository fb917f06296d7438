/*
 * Hosts the video-source dialog the same way the image picker does. It finishes at once when the
 * intent carries a missing or empty source list, otherwise shows ChooseVideoSourceFragment on
 * first creation only. It copies any RESULT_OK result to its own result before finishing.
 */
package mobi.garlavel.studio.pick;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mobi.garlavel.app.GarlaVelActivity;

public class ChooseVideoSourceActivity extends GarlaVelActivity {
	/**
	 * This intent key differs from the fragment's bundle key, which reuses
	 * ChooseImageSourceActivity.ARG_SOURCES.
	 */
	public static final String ARG_SOURCES = "ARG_SOURCES";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		ArrayList<Integer> sources = intent.getIntegerArrayListExtra(ARG_SOURCES);

		if (sources == null || sources.isEmpty()) {
			finish();
		} else {
			if (savedInstanceState == null) {
				ChooseVideoSourceFragment fragment = ChooseVideoSourceFragment.instance(sources);
				fragment.show(getSupportFragmentManager(), "TAG_DIALOG_PICK");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
