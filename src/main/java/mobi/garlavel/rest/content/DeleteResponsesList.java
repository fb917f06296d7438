/*
 * Declares no fields or methods, so an instance carries no data.
 */
package mobi.garlavel.rest.content;

public class DeleteResponsesList {
}
