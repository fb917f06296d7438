/*
 * Binds the feedback screen's claim, claim-subtype and description inputs on top of the
 * superclass's email-action binding, and copies a set of string and string-array resources into
 * the activity. unbind clears only the four view fields and leaves the resource values in place,
 * since they are plain strings rather than views. No listeners are attached here, so none need
 * detaching.
 */
package mobi.garlavel.support;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.profile.EmailActionActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends EmailActionActivity_ViewBinding {
    /**
     * Nulled on unbind, so a second unbind throws IllegalStateException.
     */
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        // The superclass binds its own views first; this class then adds the feedback-specific
        // ones.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.claim, "field 'mClaimEdit'");
        target.mClaimEdit = Utils.castView(view, R.id.claim, "field 'mClaimEdit'", TextView.class);
        // The subtype layout is bound as a plain View, so without a cast only View methods such as
        // setVisibility apply to it.
        view = Utils.findRequiredView(source, R.id.claimSubtypeLayout, "field 'mSubtypeClaimLayout'");
        target.mSubtypeClaimLayout = view;
        view = Utils.findRequiredView(source, R.id.claimSubtype, "field 'mSubtypeClaimEdit'");
        target.mSubtypeClaimEdit = Utils.castView(view, R.id.claimSubtype, "field 'mSubtypeClaimEdit'", TextView.class);
        // This id comes from a different R class than the others; castView still requires an
        // EditText.
        view = Utils.findRequiredView(source, com.mibefen.sdk.R.id.description, "field 'mDescriptionEdit'");
        target.mDescriptionEdit = Utils.castView(view, com.mibefen.sdk.R.id.description, "field 'mDescriptionEdit'", EditText.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Two string arrays, the claim choices and the ad-issue types, each kept in the order its
        // array resource defines.
        target.mClaimTexts = res.getStringArray(R.array.feedback_claim);
        target.mAdsIssueTypesTexts = res.getStringArray(R.array.feedback_ads_issue_types);
        // The remaining labels, placeholders, template and error text are read once here so the
        // activity needs no resource lookups later.
        target.mActionSendText = res.getString(R.string.messenger_chat_sharing_popup_submit);
        target.mTypeOfClaimPlaceHolderText = res.getString(R.string.feedback_type_of_claim_placeholder);
        target.mTypeOfAdIssuePlaceHolder = res.getString(R.string.feedback_type_of_ad_issue_placeholder);
        target.mTypeOfClaimAdsIssuesText = res.getString(R.string.feedback_type_of_claim_ads_issues);
        target.mSupportTicketTemplateText = res.getString(R.string.support_ticket_template_android);
        target.mActionShareWorkText = res.getString(R.string.feed_action_share_work);
        target.mErrorEmailInvalidFormatText = res.getString(R.string.error_email_invalid_format);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mClaimEdit = null;
        target.mSubtypeClaimLayout = null;
        target.mSubtypeClaimEdit = null;
        target.mDescriptionEdit = null;

        // The superclass unbinds after this class's fields are cleared.
        super.unbind();
    }
}
