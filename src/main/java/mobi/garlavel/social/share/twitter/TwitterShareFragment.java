/*
 * Shares content to Twitter through TweetComposer, deciding first whether the attached file can go
 * along at all. startShare stores the content and either composes a text-only tweet at once or,
 * when media is present, the Twitter app is installed and the file is within 3145728 bytes, hands
 * it to copyAndShare so the base fragment prepares the file before performShare runs. performShare
 * picks the text by length, attaches resultUri and any link, and launches the composer with
 * request code 100, which onActivityResult counts as success. When the media can't be used, the
 * file fields are cleared so hasMedia and getTweetMaxLength see a text-only share.
 */
package mobi.garlavel.social.share.twitter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.americasbestpics.R;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareContent;
import mobi.garlavel.social.share.ShareLinkContent;

import app.assertion.SoftAssert;
import co.milavia.bricks.rx.Initializer;

import events.intent.IntentListenerRegistry;

import com.dmitriy.tarasov.android.intents.IntentUtils;

public class TwitterShareFragment extends FileShareFragment {
    Initializer twitterInitializer;

    /**
     * True only when a file URL exists and its declared size exceeds the limit; null content or an
     * empty URL counts as not too large.
     */
    private boolean isFileTooLarge() {
        // 3 MB
        return shareContent != null && !TextUtils.isEmpty(shareContent.fileUrl) && shareContent.fileSize > 3145728L;
    }

    /**
     * The limit drops from 140 to 117 characters only when a file URL is present and resultUri has
     * been set, so a file that was stripped or never produced keeps the full 140.
     */
    private int getTweetMaxLength() {
        if (shareContent == null) {
            return 140;
        }
        if (!TextUtils.isEmpty(shareContent.fileUrl) && resultUri != null) {
            return 117;
        } else {
            return 140;
        }
    }

    private boolean hasMedia() {
        return shareContent != null && !TextUtils.isEmpty(shareContent.fileUrl);
    }

    @Override
    protected void performShare() {
        TweetComposer.Builder composerBuilder = new TweetComposer.Builder(getContext());

        // shortText is the fallback: full text replaces it only when non-empty and within the
        // limit, e.g. a 130-character text with an attached image exceeds 117 and falls back to
        // shortText.
        String text = shareContent.shortText;
        if (!TextUtils.isEmpty(shareContent.text)) {
            if (shareContent.text.length() > getTweetMaxLength()) {
                text = shareContent.shortText;
            } else {
                text = shareContent.text;
            }
        }

        if (!TextUtils.isEmpty(text)) {
            composerBuilder.text(text);
        }

        if (resultUri != null) {
            composerBuilder.image(resultUri);
        }

        // A malformed link is reported through SoftAssert and the tweet goes out without a URL
        // instead of failing.
        if (shareContent instanceof ShareLinkContent) {
            if (!TextUtils.isEmpty(((ShareLinkContent) shareContent).link)) {
                try {
                    composerBuilder.url(new URL(((ShareLinkContent) shareContent).link));
                } catch (MalformedURLException e) {
                    SoftAssert.fail(e);
                }
            }
        }

        Intent composer = composerBuilder.createIntent();

        // When no app can handle the composer intent, the user sees an error instead of a crash
        // from startActivityForResult.
        if (IntentUtils.isIntentAvailable(getContext(), composer)) {
            IntentListenerRegistry.markIntentGuarded(composer);
            startActivityForResult(composer, 100);
        } else {
            showShareErrorMessage(getString(R.string.error_no_intent_handler));
        }
    }

    @Override protected String getServiceName() {
        return GarlaVelApplication.instance.getResources().getString(R.string.social_nets_twitter);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 100 counts as success, including a cancelled composer.
        if (requestCode == 100) {
            onShareSuccess();
        }
    }

    @SuppressLint("CheckResult")
    @Override public void startShare(ShareContent shareContent) {
        this.shareContent = shareContent;
        boolean isTwitterPresent = mobi.garlavel.util.IntentUtils.isAppAvailable(requireContext(), "com.twitter.android");
        if (!hasMedia()) {
            performShare();
        } else {
            if (isTwitterPresent && !isFileTooLarge()) {
                copyAndShare(shareContent);
            } else {
                // Clearing fileUrl makes hasMedia false and keeps the limit at 140, so the tweet
                // is sent as text only.
                shareContent.fileUrl = null;
                shareContent.fileSize = -1;
                performShare();
            }
        }
    }

    @Override public void onFileReady(File result) {
        dismissLoading();
        // A file that turns out larger than the limit after download is deleted and its fields
        // cleared before the base class handles it.
        if (result.length() > 3145728L) {
            shareContent.fileUrl = null;
            shareContent.filePath = null;
            shareContent.fileSize = 0;
            result.delete();
        }
        super.onFileReady(result);
    }
}
