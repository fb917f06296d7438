/*
 * Maps command codes 1 to 6 to MRAID command strings, from createCalendarEvent to useCustomClose;
 * any other code raises NullPointerException through throw null.
 */
package mraid;

public abstract class MraidCommandNames {

    public static String commandName(int name) {
        switch (name) {
            case 1:
                return "createCalendarEvent";
            case 2:
                return "expand";
            case 3:
                return "open";
            case 4:
                return "playVideo";
            case 5:
                return "storePicture";
            case 6:
                return "useCustomClose";
            default:
                throw null;
        }
    }
}
