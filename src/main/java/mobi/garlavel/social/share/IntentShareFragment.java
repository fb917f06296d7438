/*
 * Shares through the system chooser. A copied file goes out via EmailIntentFactory with its URI
 * and MIME type; otherwise a plain-text ACTION_SEND intent carries quote as subject and caption as
 * text.
 */
package mobi.garlavel.social.share;

import android.content.Intent;
import android.text.TextUtils;

import com.americasbestpics.R;

import events.intent.IntentListenerRegistry;
import intents.EmailIntentFactory;

public class IntentShareFragment extends FileShareFragment<ShareContent> {

    public IntentShareFragment() {
    }

    @Override
    protected String getServiceName() {
        // Null makes error messages use the generic text with no service name.
        return null;
    }

    @Override
    protected void performShare() {
		Intent mailActionIntent = null;

        if (resultUri != null) {
			mailActionIntent = EmailIntentFactory.createShareIntent(shareContent.quote,
                    shareContent.caption, getMimeType(), resultUri);
        } else {
            mailActionIntent = createTextIntent(shareContent.quote,
                    shareContent.caption);
        }

		// The chooser is started and success reported only when some app can handle the intent;
		// otherwise the default error is shown.
		if (EmailIntentFactory.canResolve(getActivity(), mailActionIntent)) {
			Intent chooserIntent = Intent.createChooser(mailActionIntent, getString(R.string.feed_action_share_work));
			IntentListenerRegistry.markIntentGuarded(chooserIntent);
			getActivity().startActivity(chooserIntent);
            onShareSuccess();
        } else {
            showDefaultShareError();
        }
    }

    private static Intent createTextIntent(String description, String url) {
        android.content.Intent shareIntent = new android.content.Intent();
        shareIntent.setAction(android.content.Intent.ACTION_SEND);

        // The subject is added only when non-empty; the text extra is always set, even if null.
        if (!TextUtils.isEmpty(description)) {
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, description);
        }

        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");
        return shareIntent;
    }

}
