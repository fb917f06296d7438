/*
 * Shares content through an email app, attaching the file the base class produced as resultUri.
 * startShare turns on saving to the file system before the base share starts, and performShare
 * then builds the email intent.
 */
package mobi.garlavel.social.share.email;

import android.content.Intent;

import com.americasbestpics.R;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareContent;

import events.intent.IntentListenerRegistry;
import intents.EmailIntentFactory;

public class EmailShareFragment extends FileShareFragment {

    @Override
    protected void performShare() {
        ShareContent shareContent = this.shareContent;
        Intent intent = EmailIntentFactory.createEmailIntent(null, shareContent.quote, shareContent.caption, resultUri);

        // Success is reported as soon as the chooser opens, not after mail is sent; with no email
        // app the default error is shown.
        if (EmailIntentFactory.canResolve(requireActivity(), intent)) {
            intent = Intent.createChooser(intent, getString(R.string.feedback_email_placeholder));
            IntentListenerRegistry.markIntentGuarded(intent);
            requireActivity().startActivity(intent);
            onShareSuccess();
        } else {
            showDefaultShareError();
        }
    }

    @Override
    protected String getServiceName() {
        return getString(R.string.feedback_email_placeholder);
    }

    @Override
    public void startShare(ShareContent shareContent) {
        setSaveToFileSystem(true);
        super.startShare(shareContent);
    }
}
