/*
 * Sets the keyboard controller field of an EmailActionActivity by direct assignment, replacing any
 * earlier value.
 */
package app.profile2;

import mobi.garlavel.KeyboardController;

import mobi.garlavel.profile.EmailActionActivity;

public final class EmailActionActivityInjector
{
    public static void injectKeyboardController(EmailActionActivity instance, KeyboardController value)
    {
        instance.keyboardController = value;
    }
}
