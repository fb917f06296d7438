/*
 * Holds nothing: a final class with no declared fields or methods.
 */
package app.ui.fullscreen;

public final class EmptyNotificationHolder {

}
