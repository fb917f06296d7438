/*
 * Screen where the user enters a video link and goes on to the publish screen with it. The text is
 * trimmed, rejected with a toast when empty or not a web URL, tracked as a next tap and sent as
 * intent data to the publish activity, started for a result. An OK result is handed back to this
 * screen's caller and the screen closes; any other result leaves it open.
 */
package mobi.garlavel.studio.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.regex.Pattern;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.note.controller.NoteController;
import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsParams;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublishGeneralVideoActivity;
import mobi.garlavel.util.ToolbarUtils;

public class UploadVideoActivity extends GarlaVelActivity {

    /**
     * Group 4 captures the 11-character id of YouTube watch, embed, shorts and youtu.be links;
     * youtu.be/abcdefghijk matches.
     */
    public static final Pattern youtubePattern = Pattern.compile(
            "^(https?://)?(www\\.|m\\.)?(youtube\\.com/watch\\?v=|youtube\\.com/embed/|youtube\\.com/shorts/|youtu\\.be/)([\\w-]{11})\\S*$");
    public static final Pattern coubPattern = Pattern.compile("^(https?://)?(www\\.)?coub\\.com/view/\\w+\\S*$");
    /**
     * Android's general web URL pattern, the one onNextClick checks.
     */
    public static final Pattern urlPattern = Patterns.WEB_URL;

    private static final int PUBLISH_REQUEST_CODE = 15;

    public Toolbar toolbar;
    public EditText urlEdit;
    public TextView actionView;

    @Inject
    public KeyboardController mKeyboardController;
    @Inject
    public InputMethodManager mInputMethodManager;
    @Inject
    public StudioAnalyticsManager mStudioAnalyticsManager;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_video);
        unbinder = ButterKnife.bind(this);
        ToolbarUtils.setToolbarWithActionView(this, this, toolbar, actionView, getString(R.string.onboarding_sections_guide_proceed_btn));
        // Keyboard opens on the URL field as soon as the screen is created.
        mKeyboardController.showKeyboard(urlEdit);
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any OK result closes this screen with that data.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void onNextClick(View view) {
        mKeyboardController.hideKeyboard(view);
        // Trimming makes an all-space entry count as empty.
        String url = urlEdit.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            NoteController.toasts().showNotification(this, R.string.studio_zallario_gif_by_url_empty_url_alert);
            return;
        }
        // matches() needs the whole text to be a URL, so trailing words fail.
        if (!urlPattern.matcher(url).matches()) {
            NoteController.toasts().showNotification(this, R.string.studio_zallario_video_by_url_wrong_url_alert);
            return;
        }
        mStudioAnalyticsManager.trackStudioNextTapped("video", InnerEventsParams.StudioScreen.URL);
        Intent intent = new Intent(this, PublishGeneralVideoActivity.class);
        intent.setData(Uri.parse(url));
        startActivityForResult(intent, PUBLISH_REQUEST_CODE);
    }
}
