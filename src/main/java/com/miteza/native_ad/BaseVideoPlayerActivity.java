/*
 * Activity base for video players that hides the navigation bar every time it starts and gives up
 * audio focus when it is destroyed.
 */
package com.miteza.native_ad;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.miteza.util.Utils;

public class BaseVideoPlayerActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        Utils.hideNavigationBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // getSystemService can return null, so the release is skipped in that case.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }
}
