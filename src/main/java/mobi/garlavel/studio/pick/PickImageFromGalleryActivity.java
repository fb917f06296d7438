/*
 * Picks an image from the device through the system content chooser and forwards it to the
 * cropper. On first creation it checks read-storage permission. If the permission is missing, it
 * asks PermissionActivity for it under request 100; otherwise it opens the chooser under request
 * 101 directly. onActivityResult reopens the chooser after a granted permission, passes a returned
 * Uri to openCropper, and finishes on refusal, cancel or missing data.
 */
package mobi.garlavel.studio.pick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import co.milavia.bricks.note.controller.NoteController;

import com.dmitriy.tarasov.android.intents.IntentUtils;

import mobi.garlavel.R;
import mobi.garlavel.permission.PermissionActivity;

public class PickImageFromGalleryActivity extends PickImageActivity {

	public final void openGallery() {
		// With imageType 1 only gifs are offered; any other value offers jpeg, jpg and png.
		String[] extensions =
				imageType == 1
						? new String[]{"image/gif"}
						: new String[]{"image/jpeg", "image/jpg", "image/png"};

		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, extensions);
		// If no app handles the intent, a toast is shown and the activity closes.
		if (IntentUtils.isIntentAvailable(this, intent)) {
			startActivityForResult(intent, 101);
		} else {
			NoteController.toasts().showNotification(this, R.string.studio_source_gallery_init_error_android);
			finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// permission request
			case 100:
				if (resultCode == RESULT_OK) {
					openGallery();
				} else {
					finish();
				}
				break;
			// gallery pick
			case 101:
				if (resultCode == RESULT_OK && data != null && data.getData() != null) {
					openCropper(data.getData());
				} else {
					finish();
				}
				break;
			case 13:
				if (resultCode == RESULT_CANCELED) {
					finish();
				} else {
					super.onActivityResult(requestCode, resultCode, data);
				}
				break;
			// Other codes go to the base handler, which passes an OK result up and finishes.
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped on recreation, so a restored activity waits for the pending result instead of
		// asking again.
		if (savedInstanceState == null) {
			int readStoragePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
			if (readStoragePermissionCheck != PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(this, PermissionActivity.class);
				intent.putExtra("intent.permission", Manifest.permission.READ_EXTERNAL_STORAGE);
				startActivityForResult(intent, 100);
			} else {
				openGallery();
			}
		}
	}
}
