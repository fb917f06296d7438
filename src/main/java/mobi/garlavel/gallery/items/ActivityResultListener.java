/*
 * Callback that receives an activity result's request code, result code and optional Intent.
 */
package mobi.garlavel.gallery.items;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
