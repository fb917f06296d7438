/*
 * An editable one-line tag field that turns typing, the Done action and backspace into Callback
 * events. A TextWatcher sends every change through notifyEdit. notifyEdit reports the raw text
 * and, once a space splits off at least one nonempty word, reports the first word as an edited
 * tag. The editor-action listener sends the first word, or null, to onDone. A wrapped
 * InputConnection turns backspace on empty text into onTagDeletePrevious. Events are dropped while
 * no Callback is set, and blockInput and unblockInput save and restore the view's filter set.
 */
package co.garlavel.imort.taggroup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TagEditView extends TagView {
    /**
     * Shared one-filter array that blockInput installs in place of the view's own filters.
     */
    private static final InputFilter[] blockFilters = new InputFilter[] {new TagFilters.BlockAllInputFilter()};
    private Callback callback;
    boolean justFinishedEdit = true;
    /**
     * Filters saved by blockInput; non-null exactly while input is blocked, which turns a repeated
     * block or unblock call into a no-op.
     */
    private InputFilter[] originalFilters;
    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean imeAction = actionId == EditorInfo.IME_ACTION_DONE;
            boolean keyEvent =
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

            if (imeAction || keyEvent) {
                // Hardware Enter arrives as a down and an up event, and only the down one
                // dispatches, so Done fires once; IME Done arrives with a null event. Returning
                // true for both halves keeps the default Enter handling from running.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    dispatchDone(TagEditView.this, v.getText().toString());
                }
                return true;
            }

            return false;
        }
    };
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A TextWatcher also sees text set from code once it is added, so these callbacks fire
            // for programmatic changes too.
            dispatchEdit(TagEditView.this, s.toString());
            // The text width may have changed, so the view is measured again.
            requestLayout();
        }
    };

    /**
     * Entry points for the listeners and the input connection; each forwards to the matching
     * private notify method.
     */
    static void dispatchDeletePrevious(TagEditView instance) {
        instance.notifyDeletePrevious();
    }

    static void dispatchEdit(TagEditView instance, String text) {
        instance.notifyEdit(text);
    }

    static void dispatchDone(TagEditView instance, String text) {
        instance.notifyDone(text);
    }

    public TagEditView(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Done makes the keyboard offer the action that editorActionListener handles;
        // NO_EXTRACT_UI keeps the keyboard from opening its fullscreen extract editor.
        setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setMovementMethod(ArrowKeyMovementMethod.getInstance());
        setOnEditorActionListener(editorActionListener);
        addTextChangedListener(textWatcher);
    }

    private void notifyDeletePrevious() {
        // This runs before the DEL key reaches the editor, so it sees the text as it was before
        // deletion. Typing "a" and then backspace removes the character without firing; only a
        // backspace on an already empty field fires.
        if (getText().length() == 0) {
            if (callback != null) {
                callback.onTagDeletePrevious(this);
            }
        }
    }

    private void notifyEdit(String text) {
        if(callback != null) {
            callback.onTagEdit(this, text);
        }
        // Limit -1 keeps trailing empty strings, so "cat " splits to ["cat", ""], and that second
        // fragment is what marks the word as finished by a space.
        String[] fragments = text.split(" ", -1);
        if (fragments.length == 0) {
            return;
        }

        List<String> nonEmpty = new ArrayList<String>(fragments.length);
        for (String fragment : fragments) {
            if (fragment.length() > 0) {
                nonEmpty.add(fragment);
            }
        }
        // For example, "cat" has one fragment and reports nothing, "cat " reports "cat", " " has
        // no nonempty word and reports nothing, and "a  b" reports "a".
        boolean isEdited = fragments.length > 1 && nonEmpty.size() > 0;
        if (isEdited) {
            if (callback != null) {
                callback.onTagEdited(this, nonEmpty.get(0));
            }
        }
    }

    private void notifyDone(String text) {
        // Unlike notifyEdit, no space is needed: "cat" reports "cat", while empty or all-space
        // text reports null.
        String[] fragments = text.split(" ", -1);
        List<String> nonEmpty = new ArrayList<String>(fragments.length);
        for (String fragment : fragments) {
            if (fragment.length() > 0) {
                nonEmpty.add(fragment);
            }
        }

        if (callback != null) {
            callback.onDone(
                this, nonEmpty.size() > 0 ? nonEmpty.get(0) : null);
        }
    }

    @Override
    protected boolean getDefaultEditable() {
        // Returning true gives this TextView an editable buffer that accepts keyboard input.
        return true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo attrs) {
        InputConnection connection = super.onCreateInputConnection(attrs);
        // Wraps the connection the soft keyboard uses, so its backspaces pass through the delete
        // checks below.
        return new DeleteKeyInputConnection(connection, true);
    }

    /**
     * Input completion callback
     */
    public interface Callback {

        /**
         * A tag edit is requested
         *
         * @param topic      TagEditView being edited
         * @param completion text being edited
         */
        void onTagEdit(TagEditView topic, String completion);

        /**
         * A tag was edited and requires update
         *
         * @param topic      TagEditView being edited
         * @param completion first word of the edited text
         */
        void onTagEdited(TagEditView topic, String completion);

        /**
         * Delete was pressed on an empty field
         *
         * @param topic TagEditView where delete was pressed
         */
        void onTagDeletePrevious(TagEditView topic);

        /**
         * No more tags need to be edited
         *
         * @param topic    TagEditView that was being edited
         * @param previous first word of the edited text, or {@code null} if there is none
         */
        void onDone(TagEditView topic, String previous);
    }


    /**
     * An InputConnection that can detect deletions on an empty field
     */
    private final class DeleteKeyInputConnection extends InputConnectionWrapper {

        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // backspace may arrive as deleteSurroundingText(1, 0) instead of a key event
            if (beforeLength == 1 && afterLength == 0) {
                // Replaces the request with a down/up DEL pair, so sendKeyEvent below runs the
                // empty-field check and the key event performs the deletion. Because &&
                // short-circuits, the up event is not sent if the down event is rejected.
                return sendKeyEvent(
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(
                    new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            int action = event.getAction();
            int key = event.getKeyCode();
            // Only the down half triggers, so each backspace press notifies once.
            if ((action == KeyEvent.ACTION_DOWN) && (key == KeyEvent.KEYCODE_DEL)) {
                dispatchDeletePrevious(TagEditView.this);
            }

            return super.sendKeyEvent(event);
        }
    }

    public void setJustFinishedEdit(boolean status) {
        justFinishedEdit = status;
    }

    /**
     * Reports the first word of the current text even without a trailing space, so "cat" reports
     * "cat"; empty or all-space text reports nothing.
     */
    public void completeEdit() {
        String[] fragments = getText().toString().split(" ", -1);
        List<String> nonEmpty = new ArrayList<String>(fragments.length);
        for (String fragment : fragments) {
            if (fragment.length() > 0) {
                nonEmpty.add(fragment);
            }
        }
        if (callback != null &&  nonEmpty.size() > 0) {
            callback.onTagEdited(TagEditView.this, nonEmpty.get(0));
        }
    }

    public void setMaxLength(int count) {
        // Replaces the whole filter set, and filters run in array order. If input is blocked at
        // that moment, the block filter is replaced while the saved set stays, and unblockInput
        // later restores that saved set.
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(count), new TagFilters.UnicodeSlashWInputFilter(),
                        new TagFilters.FirstSpaceInputFilter() });
    }

    public void blockInput() {
        // Saving only while unblocked keeps a second blockInput call from overwriting the saved
        // set with blockFilters.
        if(originalFilters == null) {
            originalFilters = getFilters();
            setFilters(blockFilters);
        }
    }

    public void unblockInput() {
        if(originalFilters != null) {
            setFilters(originalFilters);
            originalFilters = null;
        }
    }
}
