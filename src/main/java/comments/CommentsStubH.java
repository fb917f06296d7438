/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package comments;

public final class CommentsStubH {
}
