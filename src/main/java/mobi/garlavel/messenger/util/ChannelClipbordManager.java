/*
 * Copies an open channel link to the system clipboard under a localized label, then shows a
 * confirmation toast; both steps use the injected Context.
 */
package mobi.garlavel.messenger.util;

import android.content.Context;

import co.milavia.bricks.extras.utils.ClipboardCompat;
import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.R;

@Singleton
public class ChannelClipbordManager {

    public final Context context;

    @Inject
    public ChannelClipbordManager(Context context) {
        this.context = context;
    }


    /**
     * The argument is copied exactly as given; nothing here validates or formats it.
     */
    public void copyText(String openChannelUrl) {
        ClipboardCompat.copyText(context, context.getString(R.string.messenger_openchannel_link_label), openChannelUrl);
        NoteController.toasts().showNotification(context, R.string.messenger_copy_link_toast);
    }

}
