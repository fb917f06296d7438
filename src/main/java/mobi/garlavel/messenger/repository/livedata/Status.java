/*
 * Statuses a Resource can carry; LiveRealmData posts SUCCESS and UPDATED through postStatus.
 */
package mobi.garlavel.messenger.repository.livedata;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    CANCEL,
    UPDATED,
    START_MESSAGE_SYNC,
    FINISH_MESSAGE_SYNC,
    MESSAGE_SENT_WITH_ERROR,
    CHAT_IS_UPDATING,
    CHAT_UPDATED,
    CHAT_NOT_UPDATED,
    BLOCK_USER,
    UNBLOCK_USER,
    INCORRECT_TYPE
}
