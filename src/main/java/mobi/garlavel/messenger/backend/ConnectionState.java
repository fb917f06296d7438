/*
 * Enumerates the three states a messenger connection can be in: connecting, open and closed.
 */
package mobi.garlavel.messenger.backend;

public enum ConnectionState {
	CONNECTING,

	OPEN,

	CLOSED
}
