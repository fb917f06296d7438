/*
 * Shows a small option menu for one chat message near a touch point and sends the chosen action to
 * MessageSender. instance packs the message's local id, channel URL and the point into arguments,
 * and onCreate reads them back. onCreateDialog places the window so the point is its bottom-right
 * corner, and onResume sets the window's size. The same keys are written in onSaveInstanceState
 * and read again in onViewStateRestored, so the values survive recreation.
 */
package mobi.garlavel.messenger.ui.chats;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.dialog.AlertBuilder;
import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.MessageModel;

public class MessageDialogFragment extends AppCompatDialogFragment {

    /**
     * Bundle keys shared by the arguments and the saved state.
     */
    public static final String X_KEY = "x";
    public static final String Y_KEY = "y";
    public static final String MESSAGE_ID_KEY = "message_id";
    public static final String CHANNEL_URL_KEY = "channel_url";

    @Inject
    MessageSender mMessageSender;

    /**
     * Menu size in pixels, bound in onCreate; it both sizes the window and offsets it from the
     * touch point.
     */
    @BindDimen(R.dimen.message_menu_width)
    int mWidth;
    @BindDimen(R.dimen.message_menu_height)
    int mHeight;

    @Nullable private Unbinder mUnbinder;
    @Nullable private String mChannelUrl;
    @Nullable private long mMessageId;

    private int mX, mY;

    /**
     * x and y become the bottom-right corner of the menu; the message supplies its local id and
     * channel URL.
     */
    public static DialogFragment instance(MessageModel message, int x, int y) {
        DialogFragment instance = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putLong(MESSAGE_ID_KEY, message.realmGet$mLocalId());
        args.putString(CHANNEL_URL_KEY, message.realmGet$mChannelUrl());
        args.putInt(X_KEY, x);
        args.putInt(Y_KEY, y);
        instance.setArguments(args);
        return instance;
    }

    private void onRestoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mChannelUrl = savedInstanceState.getString(CHANNEL_URL_KEY);
            mMessageId = savedInstanceState.getLong(MESSAGE_ID_KEY);
            mX = savedInstanceState.getInt(X_KEY);
            mY = savedInstanceState.getInt(Y_KEY);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only dimension resources are bound, so the activity serves as the source they are read
        // from.
        mUnbinder = ButterKnife.bind(this, getActivity());
        // Arguments go through the same restore path as saved state, so mX and mY are set before
        // onCreateDialog reads them.
        onRestoreState(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.MessageOptionMenuStyle);
        // With auto dismiss off, the click listener dismisses the dialog itself before acting.
        builder.setAutoDismiss(false);
        Dialog dialog = builder
                .setItems(R.array.messenger_message_menu, mOnClickListener)
                .create();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With top-left gravity, x and y are the window's top-left corner: a touch at (500, 800)
        // with a 200×100 menu places it at (300, 700), ending at the touch point.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = mX - mWidth;
        params.y = mY - mHeight;

        return dialog;
    }

    @Override
    public void onDestroyView() {
        //noinspection ConstantConditions impossible
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied in onResume, once the dialog window exists; a null window leaves it
        // unsized.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mWidth;
        params.height = mHeight;
        window.setAttributes(params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CHANNEL_URL_KEY, mChannelUrl);
        outState.putLong(MESSAGE_ID_KEY, mMessageId);
        outState.putInt(X_KEY, mX);
        outState.putInt(Y_KEY, mY);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onRestoreState(savedInstanceState);
    }

    private final DialogInterface.OnClickListener mOnClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing with state loss allowed lets the menu close even after state was saved.
            dismissAllowingStateLoss();
            // Index 0 resends the message and index 1 removes it; any other index does nothing.
            switch (which) {
                case 0:
                    mMessageSender.resendMessage(mChannelUrl, mMessageId);
                    break;
                case 1:
                    mMessageSender.removeMessage(mChannelUrl, mMessageId);
                    break;
                default:
                    break;
            }
        }
    };
}
