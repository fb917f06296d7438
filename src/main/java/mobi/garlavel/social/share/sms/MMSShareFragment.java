/*
 * Shares an image by MMS, sending the file at resultUri plus an optional caption to the default
 * SMS app. startShare enables saving to the file system before the base share begins. performShare
 * derives the MIME type, builds the intent and launches it if something can handle it.
 */
package mobi.garlavel.social.share.sms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

import events.intent.IntentListenerRegistry;
import intents.EmailIntentFactory;

public class MMSShareFragment extends FileShareFragment<ShareImageContent> {

    private static Intent createSmsIntent(Context context, String impossibleCases, String mime, Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        // When no default SMS app is reported, the intent stays unpinned, so any app that accepts
        // this send type may handle it.
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

        if (defaultSmsPackageName != null) {
            sendIntent.setPackage(defaultSmsPackageName);
        }

        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

        if (!TextUtils.isEmpty(impossibleCases))
            sendIntent.putExtra("sms_body", impossibleCases);

        sendIntent.setType(mime);

        return sendIntent;
    }

    @Override
    protected void performShare() {
        // The type comes from the content URL's extension: a URL ending in .png gives png and then
        // image/png, while an unknown extension yields a null type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(shareContent.url);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

        Intent intent = createSmsIntent(getContext(), shareContent.caption, mime, resultUri);

        if (EmailIntentFactory.canResolve(requireActivity(), intent)) {
            IntentListenerRegistry.markIntentGuarded(intent);
            requireActivity().startActivity(intent);
            onShareSuccess();
        } else {
            showDefaultShareError();
        }
    }

    @Override
    protected String getServiceName() {
        return "MMS";
    }

    @Override
    public void startShare(ShareImageContent shareContent) {
        setSaveToFileSystem(true);
        super.startShare(shareContent);
    }
}
