/*
 * Holds an Android application package name as a string constant.
 */
package util.common;

public class AppPackages {
    public static final String SNAPCHAT_PACKAGE = "com.snapchat.android";
}
