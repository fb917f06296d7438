/*
 * Hosts a single crop fragment, chosen by an intent flag, and hands any activity result straight
 * back to its caller before finishing. The data URI and the content type are both required;
 * without either, the activity cancels at once.
 */
package mobi.garlavel.studio.crop.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.publish.PublishHelper;

public class FreeCropImageActivity extends GarlaVelActivity {

    public static final String INTENT_CROP_GIF = "INTENT_CROP_GIF";
    public static final String INTENT_CROP_RECT = "INTENT_CROP_RECT";

    /**
     * Every result is forwarded unchanged, whatever its request code, and the activity closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_activity);
        Intent cropIntent = getIntent();
        boolean cropGif = cropIntent.getBooleanExtra(INTENT_CROP_GIF, false);
        // The content type is read from the "arg.content.type" extra.
        PublishHelper.ContentType type = (PublishHelper.ContentType) cropIntent.getSerializableExtra("arg.content.type");
        // Only on first creation, since the fragment manager restores the existing fragment after
        // recreation.
        if (savedInstanceState == null) {
            final Uri uri = cropIntent.getData();
            if (uri == null || type == null) {
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction t = fm.beginTransaction();
            // The flag picks the GIF fragment, and otherwise the image fragment, both built from
            // the same URI and type.
            Fragment fragment = cropGif ? FreeCropGifFragment.instance(uri, type) : FreeCropImageFragment.instance(uri, type);
            t.add(R.id.fragment, fragment, "fragment");
            t.commit();
        }
    }
}
