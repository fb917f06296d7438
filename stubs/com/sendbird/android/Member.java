// Stand-in for the Sendbird chat SDK (com.sendbird.android, not served here): it never connects, so each call ends with a not-connected error.
package com.sendbird.android;

public class Member extends User {
    private final MemberState memberState;
    private final boolean blockingMe;
    private final boolean blockedByMe;

    public Member(String userId, String nickname, String profileUrl, MemberState memberState, boolean blockingMe, boolean blockedByMe) {
        super(userId, nickname, profileUrl);
        this.memberState = memberState;
        this.blockingMe = blockingMe;
        this.blockedByMe = blockedByMe;
    }

    public MemberState getMemberState() {
        return memberState;
    }

    public boolean isBlockingMe() {
        return blockingMe;
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public enum MemberState {
        NONE,
        JOINED,
        INVITED
    }
}
