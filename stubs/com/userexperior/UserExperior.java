// Stand-in for the UserExperior SDK (com.userexperior, not served here): it records nothing and only keeps its state.
package com.userexperior;

import android.content.Context;

public final class UserExperior {
    private static boolean recording;
    private static String userIdentifier;

    private UserExperior() {
    }

    public static void startRecording(Context context, String projectId) {
        recording = true;
    }

    public static void pauseRecording() {
        recording = false;
    }

    public static void resumeRecording() {
        recording = true;
    }

    public static void stopRecording() {
        recording = false;
    }

    public static void setUserIdentifier(String id) {
        userIdentifier = id;
    }
}
