/*
 * Shares an image to WhatsApp with a share intent restricted to the WhatsApp package. startShare
 * turns on saving to the file system before the base class starts the share, and performShare
 * builds the intent from title, text, MIME type and resultUri, then launches it or shows the
 * default share error.
 */
package mobi.garlavel.social.share.whatsapp;

import android.content.Intent;

import com.americasbestpics.R;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

import events.intent.IntentListenerRegistry;

import intents.EmailIntentFactory;

public class WhatsappShareImageFragment extends FileShareFragment<ShareImageContent> {
    @Override protected void performShare() {
        Intent intent = EmailIntentFactory.createShareIntent(shareContent.title, shareContent.text, getMimeType(), resultUri);
        intent.setPackage("com.whatsapp");
        if (EmailIntentFactory.canResolve(requireActivity(), intent)) {
            IntentListenerRegistry.markIntentGuarded(intent);
            // Success is reported as soon as the activity starts, because startActivity gives no
            // result back.
            requireActivity().startActivity(intent);
            onShareSuccess();
        } else {
            showDefaultShareError();
        }
    }

    @Override protected String getServiceName() {
        return getString(R.string.feed_action_share_via_whatsapp);
    }

    @Override public void startShare(ShareImageContent shareContent) {
        setSaveToFileSystem(true);
        super.startShare(shareContent);
    }
}
