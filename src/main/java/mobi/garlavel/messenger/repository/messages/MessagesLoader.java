/*
 * Defines paging through a channel's messages in both directions from a reference message id.
 * Flags tell whether more pages exist each way and whether a load is running.
 */
package mobi.garlavel.messenger.repository.messages;

/**
 * Bi-directional pagination interface
 */
public interface MessagesLoader {
	/**
	 * Load messages forward.
	 */
	void loadNextMessages(long referenceMessageId);

	/**
	 * Loads messages backward from the reference message; the counterpart of loadNextMessages.
	 */
	void loadPrevMessages(long referenceMessageId);

	/**
	 * @return true if we may load next messages, false if there are no more messages in forward direction
	 */
	boolean hasNext();

	/**
	 * @return true if there are next messages which are loading at the moment
	 */
	boolean inProgressNext();

	/**
	 * @return true if we may load prev messages, false if there are no more messages in backward direction
	 */
	boolean hasPrev();

	/**
	 * @return true if there are prev messages which are loading at the moment
	 */
	boolean inProgressPrev();
}
