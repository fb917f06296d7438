/*
 * Binds EditLinkViewController.ViewHolder to a view. The constructor finds the required link field
 * and reads the five hint and title strings from the view's resources. unbind releases the holder
 * and may succeed only once per binding.
 */
package mobi.garlavel.messenger.ui.settings.link;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.MultifunctionalEditText;

public class EditLinkViewController$ViewHolder_ViewBinding implements Unbinder {
    public EditLinkViewController.ViewHolder holder;

    @UiThread
    public EditLinkViewController$ViewHolder_ViewBinding(EditLinkViewController.ViewHolder holder, View source) {
        this.holder = holder;

        // Fails at once if the layout has no view with this id, or if that view is not a
        // MultifunctionalEditText.
        holder.mLinkField = Utils.findRequiredViewAsType(source, R.id.link, "field 'mLinkField'", MultifunctionalEditText.class);
        holder.mBaseTextHint = source.getContext().getResources().getString(R.string.sign_up_invalid_nickname_error);
        holder.mTextHintLinkTaken = source.getContext().getResources().getString(R.string.messenger_new_open_chat_permalink_input_link_taken);
        holder.mTextHintLinkInvalid = source.getContext().getResources().getString(R.string.messenger_new_open_chat_permalink_input_link_invalid);
        holder.mToolbarTitleString = source.getContext().getResources().getString(R.string.messenger_new_open_chat_permalink_create_link);
        holder.mActionViewTitleString = source.getContext().getResources().getString(R.string.onboarding_sections_guide_proceed_btn);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditLinkViewController.ViewHolder holder = this.holder;
        // A second unbind throws, so the same binding must never be unbound twice.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Only the view reference is cleared; the strings already read stay on the holder.
        holder.mLinkField = null;

    }
}
