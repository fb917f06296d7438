/*
 * Connects the ViewHolder's fields and handlers to views found under a source view, and undoes
 * that in unbind. The constructor looks up each required view by ID, casts it, stores it in the
 * holder and installs listeners that forward to the holder's methods. It keeps its own references
 * to the views with listeners so unbind can detach them after the holder's fields are nulled.
 * Drawables and the limit string are loaded from the source view's context. unbind works only
 * once; a second call throws.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SendMessageViewController$ViewHolder_ViewBinding implements Unbinder {
    private SendMessageViewController.ViewHolder target;

    /**
     * These view references are kept only so unbind can remove listeners; the accept, join and
     * decline buttons have no field in the holder.
     */
    private View messageEditTextView;

    private TextWatcher messageEditTextWatcher;

    private View sendMessageButtonView;

    private View unblockButtonView;

    private View acceptButtonView;

    private View joinButtonView;

    private View declineButtonView;

    @UiThread
    public SendMessageViewController$ViewHolder_ViewBinding(final SendMessageViewController.ViewHolder target,
            View source) {
        this.target = target;

        View view;
        // If the view is missing, findRequiredView fails, and this description names the field and
        // methods that need it.
        view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'mChatTextEdit', method 'onEditTextFocusChanged', method 'onTextChanged', and method 'onAfterTextChanged'");
        target.mChatTextEdit = Utils.castView(view, R.id.message_edit_text, "field 'mChatTextEdit'", EditText.class);
        messageEditTextView = view;
        // Focus changes are passed on to onEditTextFocusChanged with the new focus flag.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onEditTextFocusChanged(hasFocus);
            }
        });
        // One watcher serves both text callbacks. For a single edit, onTextChanged (the length
        // warning) runs before afterTextChanged (button and font refresh). beforeTextChanged does
        // nothing.
        messageEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onAfterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(messageEditTextWatcher);
        view = Utils.findRequiredView(source, R.id.send_message_button, "field 'mSendMessageButton' and method 'onSendMessage'");
        target.mSendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'mSendMessageButton'", ImageView.class);
        sendMessageButtonView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap does not start two sends or picks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendMessage();
            }
        });
        // Views without handlers are only stored in the holder.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSendPanel = Utils.findRequiredView(source, R.id.send_panel, "field 'mSendPanel'");
        view = Utils.findRequiredView(source, R.id.unblock_button, "field 'mUnblockButton' and method 'onUnblockButtonClicked'");
        target.mUnblockButton = view;
        unblockButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnblockButtonClicked();
            }
        });
        target.mInvitePanel = Utils.findRequiredView(source, R.id.invite_panel, "field 'mInvitePanel'");
        target.mJoinPanel = Utils.findRequiredView(source, R.id.join_panel, "field 'mJoinPanel'");
        target.mLimitPanel = Utils.findRequiredView(source, R.id.limit_panel, "field 'mLimitPanel'");
        target.mTvChatLimitReached = Utils.findRequiredViewAsType(source, R.id.chat_limit_reached, "field 'mTvChatLimitReached'", TextView.class);
        // The accept button is not kept in the holder; only the local reference remains for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptInvite'");
        acceptButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAcceptInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.join, "method 'onJoinTolChannel'");
        joinButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJoinTolChannel();
            }
        });
        view = Utils.findRequiredView(source, R.id.decline, "method 'onDeclineInvite'");
        declineButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeclineInvite();
            }
        });

        // Resources come from the source view's context and are assigned to the holder before the
        // constructor returns.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mSendTextMessageIcon = ContextCompat.getDrawable(context, R.drawable.ic_send);
        target.mSendFileMessageIcon = ContextCompat.getDrawable(context, R.drawable.ic_messenger_send_file);
        target.mChatLimitReachedText = res.getString(R.string.messenger_open_chat_member_limit_reached);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local and the field is nulled at once, so a second call finds
        // null and throws.
        SendMessageViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatTextEdit = null;
        target.mSendMessageButton = null;
        target.mRecyclerView = null;
        target.mSendPanel = null;
        target.mUnblockButton = null;
        target.mInvitePanel = null;
        target.mJoinPanel = null;
        target.mLimitPanel = null;
        target.mTvChatLimitReached = null;

        // Removing listeners from the views themselves stops them calling into a holder whose
        // fields are already null.
        messageEditTextView.setOnFocusChangeListener(null);
        ((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
        messageEditTextWatcher = null;
        messageEditTextView = null;
        sendMessageButtonView.setOnClickListener(null);
        sendMessageButtonView = null;
        unblockButtonView.setOnClickListener(null);
        unblockButtonView = null;
        acceptButtonView.setOnClickListener(null);
        acceptButtonView = null;
        joinButtonView.setOnClickListener(null);
        joinButtonView = null;
        declineButtonView.setOnClickListener(null);
        declineButtonView = null;
    }
}
