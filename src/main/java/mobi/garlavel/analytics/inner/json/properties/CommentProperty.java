/*
 * Carries comment details for Gson serialization under the keys given by each SerializedName; the
 * constructor copies all five arguments exactly as given.
 */
package mobi.garlavel.analytics.inner.json.properties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CommentProperty {

    @SerializedName("id")
    private String mId;

    @SerializedName("is_reply")
    private boolean mIsReply;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("reply_to")
    private String mReplyTo;

    @SerializedName("state")
    private String mState;

    /**
     * Only replyTo is marked Nullable, but nothing here checks the other arguments, so a null
     * passes straight through.
     */
    public CommentProperty(@NonNull String id, @NonNull boolean isReply, @NonNull String createdAt, @Nullable String replyTo, String state) {
        mId = id;
        mIsReply = isReply;
        mCreatedAt = createdAt;
        mReplyTo = replyTo;
        mState = state;
    }
}
