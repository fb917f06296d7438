/*
 * Empty final class with no fields, methods or other members.
 */
package app.messenger.createchat;

public final class ChatBlockedDependencies
{
}
