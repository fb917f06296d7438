/*
 * Declares an empty final class with no members.
 */
package share3;

public final class ShareConstants {
}
