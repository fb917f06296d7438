/*
 * Drives the link field of the channel settings screen and keeps it in step with
 * EditChannelSettingsViewModel in both directions. attach binds the views, shows the base URL
 * prefix and fills in the link once from the current channel. It then observes the view model's
 * link resource to update the text, the hint, the icon and the toolbar action. Typed text flows
 * back through LinkTextWatcher into viewModel.setLink, and the toolbar action either opens member
 * selection or updates the existing channel. attach must come before any callback, since detach
 * clears viewHolder and viewModel and every callback reads them.
 */
package mobi.garlavel.messenger.ui.settings.link;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindString;
import butterknife.BindView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;
import mobi.garlavel.messenger.ui.utils.UrlUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;
import mobi.garlavel.view.MultifunctionalEditText;

@ActivityScope
public class EditLinkViewController extends ViewController<EditChannelSettingsViewModel, Bundle> {
    @Nullable
    public ViewHolder viewHolder;
    @Nullable
    public EditChannelSettingsViewModel viewModel;
    /**
     * The listener and watcher are kept in fields so the same objects can be added and removed;
     * setLinkFieldText depends on removing exactly this watcher instance.
     */
    public final View.OnClickListener actionClickListener = v -> onActionClick();
    public final TextWatcher linkWatcher = new LinkTextWatcher();
    @Nullable
    private Observer<Resource<String>> linkObserver;

    public final MessengerToolbarHelper toolbarHelper;
    public final MessengerNavigator navigator;
    public final OpenChannelLinkVerificator linkVerificator;

    @Inject
    public EditLinkViewController(MessengerToolbarHelper toolbarHelper,
                                  MessengerNavigator navigator,
                                  OpenChannelLinkVerificator linkVerificator) {
        this.toolbarHelper = toolbarHelper;
        this.linkVerificator = linkVerificator;
        this.navigator = navigator;
    }


    public class LinkTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(final Editable s) {
            // Any edit clears the verified icon until the view model reports a new status.
            viewHolder.mLinkField.setCompoundDrawables(0, 0, 0, 0);
            String beforeChangingToName = s.toString();
            // the base URL prefix cannot be removed by the user
            if (!beforeChangingToName.startsWith(OpenChannelLinkVerificator.BASE_URL)) {
                displayLink(OpenChannelLinkVerificator.BASE_URL);
                return;
            }
            // Only text that keeps the prefix reaches the view model, and the result returns
            // through the getLink observer set up in attach.
            viewModel.setLink(s.toString());
        }
    }

    @Override
    public void detach() {
        if (viewModel != null && linkObserver != null) {
            viewModel.getLink().removeObserver(linkObserver);
        }
        linkObserver = null;
        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    @Override
    public void attach(ViewModelContainer<EditChannelSettingsViewModel> viewModelContainer, final Bundle savedState) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();
        toolbarHelper.setTitle(viewHolder.mToolbarTitleString, true);
        toolbarHelper.initActionView(viewHolder.mActionViewTitleString, actionClickListener, false);
        // The field starts in the neutral message state, with the base hint shown.
        viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
        viewHolder.mLinkField.setMessageText(viewHolder.mBaseTextHint);
        // The prefix is shown before the watcher is added at the end of attach, so this first text
        // does not reach viewModel.setLink.
        displayLink(OpenChannelLinkVerificator.BASE_URL);

        final Observer<Resource<ChannelModel>> channelObserver = new Observer<Resource<ChannelModel>>() {
            @Override
            public void onChanged(@Nullable Resource<ChannelModel> channelModelResource) {
                // Only a successful resource with channel data sets the avatar, and only an open
                // channel also sets the link, stored without its scheme to match what the field
                // shows.
                if (Resource.isSuccessWithData(channelModelResource) && channelModelResource.data.mChannelData != null) {
                    viewModel.setChannelAvatarData(Uri.parse(channelModelResource.data.mCoverUrl));
                    if (channelModelResource.data.mChannelData.mOpenChannelData != null) {
                        viewModel.setLink(UrlUtils.getUrlWithoutScheme(channelModelResource.data.mChannelData.mOpenChannelData.mPermalink));
                    }
                }
                // only the initial channel state is needed
                viewModel.getCurrentChannel().removeObserver(this);
            }
        };
        viewModel.getCurrentChannel().observe(viewModelContainer, channelObserver);

        viewModel.getLink().observe(viewModelContainer, linkObserver = stringResource -> {
            // The action stays disabled unless this update is a SUCCESS, which turns it back on
            // below.
            toolbarHelper.disableActionView();
            if (!Resource.isDataNotNull(stringResource)) {
                return;
            }

            String link = stringResource.data;
            link = UrlUtils.getUrlWithoutScheme(link);
            // The text is rewritten only when it differs, so the user's own edits keep their
            // cursor. The watcher is detached during the write, so setLink is not called again and
            // no loop starts.
            if (!viewHolder.mLinkField.getText().toString().equals(link))
                setLinkFieldText(viewHolder.mLinkField, linkWatcher, link);
            switch (stringResource.status) {
                // SUCCESS shows the verified icon and enables the action, then falls into the
                // LOADING branch. LOADING on its own leaves the action disabled and the field in
                // the SUCCESS state.
                case SUCCESS:
                    viewHolder.mLinkField.setState(MultifunctionalEditText.State.SUCCESS);
                    toolbarHelper.enableActionView();
                    viewHolder.mLinkField.setCompoundDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0);
                    // falls through
                case LOADING:
                    viewHolder.mLinkField.setState(MultifunctionalEditText.State.SUCCESS);
                    break;
                case ERROR:
                    viewHolder.mLinkField.setCompoundDrawables(0, 0, 0, 0);
                    // A local re-check of the link decides which hint the error shows.
                    OpenChannelLinkVerificator.Error error = linkVerificator.isCorrect(link);
                    // a locally valid link that failed means it is already taken
                    if (error == null) {
                        viewHolder.mLinkField.setState(MultifunctionalEditText.State.ERROR);
                        viewHolder.mLinkField.setMessageText(viewHolder.mTextHintLinkTaken);
                        return;
                    }
                    switch (error) {
                        case INCORRECT_SYMBOLS:
                            viewHolder.mLinkField.setState(MultifunctionalEditText.State.ERROR);
                            viewHolder.mLinkField.setMessageText(viewHolder.mTextHintLinkInvalid);
                            break;

                        case EMPTY:
                            viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
                            viewHolder.mLinkField.setMessageText(viewHolder.mBaseTextHint);
                            break;
                        case INCORRECT_SIZE:
                            viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
                            // Shows how many characters are still missing: a trimmed length of 1
                            // shows "3", and a length of 4 or more shows zero or a negative
                            // number.
                            viewHolder.mLinkField.setMessageText(String.valueOf(4 - linkVerificator.trimLink(link).length()));
                            break;
                    }
                    break;
            }
        });

        // The watcher is added last, so none of the text set during attach passes through it.
        viewHolder.mLinkField.addTextWatcher(linkWatcher);
    }

    public final void onActionClick() {
        ChannelModel channelModel;
        // With no current channel model, the action moves on to member selection. Otherwise
        // updateOpenChannel receives the current model.
        channelModel = Resource.getValue(viewModel.getCurrentChannel());
        if (channelModel == null) {
            viewModel.openSelectOpenChannelMembers(navigator);
        } else {
            viewModel.updateOpenChannel(channelModel);
        }
    }

    public final void displayLink(String link) {
        // The scheme is removed so the field shows the same form the link observer compares
        // against. The watcher stays attached here, unlike in setLinkFieldText, and the cursor
        // goes after the last character.
        link = UrlUtils.getUrlWithoutScheme(link);
        viewHolder.mLinkField.setText(link);
        viewHolder.mLinkField.setSelection(link.length());
    }

    // sets the text without notifying the given watcher
    public static void setLinkFieldText(MultifunctionalEditText view, TextWatcher watcher, @Nullable String text) {
        // The text is trimmed before it is displayed. A null text is set as it is and leaves the
        // selection unchanged.
        if (text != null)
            text = text.trim();
        view.removeTextWatcher(watcher);
        view.setText(text);
        if (text != null)
            view.setSelection(text.length());
        view.addTextWatcher(watcher);
    }

    /**
     * These fields are filled by the ButterKnife binding when the holder is constructed.
     */
    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.link)
        public MultifunctionalEditText mLinkField;
        @BindString(R.string.sign_up_invalid_nickname_error)
        public String mBaseTextHint;
        @BindString(R.string.messenger_new_open_chat_permalink_input_link_taken)
        public String mTextHintLinkTaken;
        @BindString(R.string.messenger_new_open_chat_permalink_input_link_invalid)
        public String mTextHintLinkInvalid;
        @BindString(R.string.messenger_new_open_chat_permalink_create_link)
        public String mToolbarTitleString;
        @BindString(R.string.onboarding_sections_guide_proceed_btn)
        public String mActionViewTitleString;


        public ViewHolder(View view) {
            super(view);
        }
    }
}
