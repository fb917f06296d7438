package mobi.garlavel.analytics.inner.json.properties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qt.c_2;

public class CommentProperty {

    @c_2("id")
    private String mId;

    @c_2("is_reply")
    private boolean mIsReply;

    @c_2("created_at")
    private String mCreatedAt;

    @c_2("reply_to")
    private String mReplyTo;

    @c_2("state")
    private String mState;

    public CommentProperty(@NonNull String id, @NonNull boolean isReply, @NonNull String createdAt, @Nullable String replyTo, String state) {
        mId = id;
        mIsReply = isReply;
        mCreatedAt = createdAt;
        mReplyTo = replyTo;
        mState = state;
    }
}
