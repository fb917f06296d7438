/*
 * Empty class that declares no members; HashtagUtils extends it.
 */
package app.util6;

public class BaseStub {
}
