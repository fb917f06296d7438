/*
 * Names the four message kinds, with UNKNOWN as the fallback.
 */
package mobi.garlavel.messenger.repository.messages;

/**
 * Enum class with all message types
 */
public enum MessageType {
	ADMIN,
	FILE,
	USER,
	UNKNOWN
}
