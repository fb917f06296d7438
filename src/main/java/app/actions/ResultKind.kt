/*
 * Closed set of outcomes: success, failure or cancellation.
 */
package app.actions

public sealed class ResultKind {
    public object Success : ResultKind()

    public object Failure : ResultKind()

    public object Cancelled : ResultKind()
}
