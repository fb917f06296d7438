/*
 * Static mutable state shared by all callers: a debug flag and one ScreenSizeReader.
 */
package mraid;

public abstract class MraidGlobals {
    public static boolean debugEnabled;

    public static ScreenSizeReader sharedLogger;
}
