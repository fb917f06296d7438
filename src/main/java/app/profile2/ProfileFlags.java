/*
 * Mutable holder of six boolean profile flags, read and written through plain getters and setters;
 * every flag starts false and there is no synchronization.
 */
package app.profile2;

public class ProfileFlags {


    private boolean loggedIn;
    private boolean hasNewContent;
    private boolean isPublic;
    private boolean isVerified;
    /**
     * Has a setter but no getter of its own; it is read only through hasAnyFlag.
     */
    private boolean isBlocked;
    private boolean isLoading = false;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean hasNewContentFlag() {
        return hasNewContent;
    }

    public boolean isPublicFlag() {
        return isPublic;
    }

    public boolean isVerifiedFlag() {
        return isVerified;
    }

    /**
     * Returns the same field as isLoggedIn, so the two always agree.
     */
    public boolean isLoggedInFlag() {
        return loggedIn;
    }

    public boolean isLoadingFlag() {
        return isLoading;
    }

    /**
     * True when any flag except isLoading is set; setLoading(true) alone leaves this false, while
     * setBlocked(true) alone makes it true.
     */
    public boolean hasAnyFlag() {
        return hasNewContent || isVerified || isPublic || isBlocked || loggedIn;
    }

    public void setNewContent(boolean hasContent) {
        hasNewContent = hasContent;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setPublic(boolean isPublicFlag) {
        isPublic = isPublicFlag;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setLoggedIn(boolean loggedInFlag) {
        loggedIn = loggedInFlag;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


}
