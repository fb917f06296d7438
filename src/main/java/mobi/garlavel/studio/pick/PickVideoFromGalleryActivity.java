package mobi.garlavel.studio.pick;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishGeneralVideoActivity;
import mobi.garlavel.studio.video.PickVideoFromDeviceHelper;

public class PickVideoFromGalleryActivity extends GarlaVelActivity {

    public static final int REQUEST_PUBLISH = 10;

    @Inject
    public StudioAnalyticsManager mStudioAnalyticsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, so the permission or picker screen already on top is not launched
        // a second time.
        if (savedInstanceState == null) {
            final int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                Intent permissionIntent = new Intent(PickVideoFromGalleryActivity.this, PermissionActivity.class);
                permissionIntent.putExtra("intent.permission", Manifest.permission.READ_EXTERNAL_STORAGE);
                startActivityForResult(permissionIntent, 100);
            } else {
                openGallery();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    openGallery();
                } else {
                    finish();
                }
                break;

            case 101:
                // The picker must return RESULT_OK with a non-null Uri; anything else ends the
                // flow.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    publishVideo(uri);
                } else {
                    finish();
                }
                break;

            case REQUEST_PUBLISH:
                // Only the publish screen's result code is forwarded, not its data intent.
                setResult(resultCode);
                finish();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void openGallery() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        try {
            startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException e) {
            NoteController.toasts().showNotification(PickVideoFromGalleryActivity.this, R.string.studio_source_gallery_init_error_android);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public final void publishVideo(Uri uri) {
        // Analytics is recorded only for a video the helper accepts; a rejected one cancels
        // without tracking.
        if (PickVideoFromDeviceHelper.checkVideoSelected(this, uri)) {
            mStudioAnalyticsManager.trackStudioContentChoosed("video");
            Intent publishIntent = new Intent(this, PublishGeneralVideoActivity.class);
            publishIntent.setData(uri);
            startActivityForResult(publishIntent, REQUEST_PUBLISH);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
