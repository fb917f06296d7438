/*
 * Per-message layout flags that ChatAdapter computes once per item id and passes to the view
 * holder's bind.
 */
package mobi.garlavel.messenger.ui.chats.list;

public class BindDataContainer {
    public boolean mHasDateSeparator;
    public boolean mIsContinues;
    public boolean mHasUnreadMessagesSeparator;
    public boolean mIsFirstInChain;
    public boolean mIsLastInChain;
    public boolean mHasReadInfo;
    public boolean mHasDeliveryInfo;
}
