/*
 * Hosts FixedCropImageFragment and turns its outcome into this activity's result: the cropped
 * file's Uri as data with RESULT_OK, or RESULT_CANCELED on failure. Callers pass the source image
 * as the intent data, with the shape, maximum output size and cache file name as extras.
 */
package mobi.garlavel.studio.crop.fixed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;

public class FixedCropImageActivity extends GarlaVelActivity {

    /**
     * Extra keys read in onCreate; missing size extras default to 0 and a missing shape defaults
     * to SHAPE_RECT.
     */
    public static final String INTENT_CROP_SHAPE = "intent.crop_shape";
    public static final String INTENT_CROP_MAX_W = "intent.crop_max_w";
    public static final String INTENT_CROP_MAX_H = "intent.crop_max_h";
    public static final String INTENT_CROP_FILENAME = "intent.crop_filename";

    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_OVAL = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            int maxWidth = intent.getIntExtra(INTENT_CROP_MAX_W, 0);
            int maxHeight = intent.getIntExtra(INTENT_CROP_MAX_H, 0);
            String fileName = intent.getStringExtra(INTENT_CROP_FILENAME);
            int shape = intent.getIntExtra(INTENT_CROP_SHAPE, SHAPE_RECT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, FixedCropImageFragment.instance(uri, shape, maxWidth, maxHeight, fileName), "fragment")
                    .commit();
        }
    }

    /**
     * Package-private callbacks invoked by the fragment; each one sets the result and finishes.
     */
    void onCropped(Uri croppedUri) {
        setResult(Activity.RESULT_OK, new Intent().setData(croppedUri));
        finish();
    }

    void onCropFailed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
