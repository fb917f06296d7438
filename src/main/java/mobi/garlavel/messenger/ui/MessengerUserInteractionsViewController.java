/*
 * Shows and hides a progress dialog, and toasts errors, while the channel list is being updated.
 * On attach it observes the channel-list resource for the view model container. Updates with no
 * reason or an UNKNOWN reason are ignored. Loading and updating states show the dialog, success
 * states hide it, and error states hide it and show a message. detach releases nothing.
 */
package mobi.garlavel.messenger.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;

@ActivityScope
public class MessengerUserInteractionsViewController extends SimpleViewController {

    public final ChannelRepositoryFacade channelRepositoryFacade;
    public final ProgressDialogController progressDialogController;
    public final Context context;

    @Inject
    public MessengerUserInteractionsViewController(ChannelRepositoryFacade channelRepositoryFacade, ProgressDialogController progressDialogController, Context context) {
        this.channelRepositoryFacade = channelRepositoryFacade;
        this.progressDialogController = progressDialogController;
        this.context = context;
    }

    @Override
    public void attach(@NonNull ViewModelContainer viewModelContainer) {
        channelRepositoryFacade.getChannelsList().observe(viewModelContainer, channelsListResource -> {
            if (channelsListResource == null) {
                return;
            }
            // Only updates tagged with a known reason drive the dialog, so list refreshes that
            // carry no reason never show it.
            ChannelEditor.Reason reason = StatusUtils.getReasonForUpdating(channelsListResource);
            if (reason == null || reason.equals(ChannelEditor.Reason.UNKNOWN)) {
                return;
            }
            Status status = channelsListResource.status;
            // Any status not listed here falls through the switch and leaves the dialog as it is.
            switch (status) {
                case CHAT_IS_UPDATING:
                case LOADING:
                    progressDialogController.showDialog();
                    break;
                case SUCCESS:
                case CHAT_UPDATED:
                    progressDialogController.hideDialog();
                    break;
                case ERROR:
                case CHAT_NOT_UPDATED:
                    progressDialogController.hideDialog();
                    MessengerException messengerException = StatusUtils.getErrorExtra(channelsListResource);
                    if (messengerException != null) {
                        // The exception's own description is used when present; otherwise the
                        // generic sent-with-error string is used. When the resource carries no
                        // exception, no toast appears, but the dialog has already been hidden.
                        String errorDescription = messengerException.getErrorDescription() != null ? messengerException.getErrorDescription() : context.getString(R.string.messenger_sent_message_with_error);
                        NoteController.toasts().showNotification(context, errorDescription);
                    }
                    break;
            }
        });
    }

    @Override
    public void detach() {

    }
}
