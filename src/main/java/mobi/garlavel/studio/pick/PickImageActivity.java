/*
 * Base for the screens that pick one image or gif. onCreate reads the image type and content type
 * from the intent, and cancels and finishes when the content type is missing. Subclasses call
 * openCropper with the chosen Uri. A RESULT_OK coming back is passed on as this activity's result
 * before it closes.
 */
package mobi.garlavel.studio.pick;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import javax.inject.Inject;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishHelper;
import mobi.garlavel.util.IntentUtils;

public abstract class PickImageActivity extends GarlaVelActivity {
	public PublishHelper.ContentType contentType;
	public int imageType;

	@Inject public StudioAnalyticsManager analyticsManager;

	public void openCropper(Uri uri) {
		analyticsManager.trackStudioContentChoosed(analyticsManager.mapTypeForAnalytics(contentType));
		// image type 1 means a gif is picked
		IntentUtils.openFreeCropper(this, contentType, uri, imageType == 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		imageType = intent.getIntExtra("arg.image.type", 0);
		contentType = (PublishHelper.ContentType) intent.getSerializableExtra("arg.content.type");
		// finish() only schedules closing, so a subclass's onCreate keeps running after this
		// returns.
		if (contentType == null) {
			setResult(RESULT_CANCELED);
			finish();
		}
	}
}
