/*
 * Contract for turning a base message into a longer, context-enriched message string.
 */
package exception.context;

public interface ContextualExceptionMessage {
    String formatMessage(String str);
}
