/*
 * Declares no members, so implementing it only marks a type.
 */
package mobi.garlavel.messenger;

public interface IMessengerFragment {
}
