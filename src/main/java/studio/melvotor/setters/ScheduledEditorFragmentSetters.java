/*
 * Injects collaborators into a ScheduledEditorFragment by direct field assignment:
 * setScheduleHandler fills controller with a ScheduledEditorController, and setScheduleListener
 * fills dialogFactory with a DialogHelper. Each call replaces the previous value.
 */
package studio.melvotor.setters;

import app.dialog.DialogHelper;

import mobi.garlavel.studio.textpost.ui.schedulededitor.platform.ScheduledEditorFragment;

import schedulededitor.ScheduledEditorController;

public final class ScheduledEditorFragmentSetters {
    public static void setScheduleHandler(ScheduledEditorFragment fragment, ScheduledEditorController controller) {
        fragment.controller = controller;
    }

    public static void setScheduleListener(ScheduledEditorFragment fragment, DialogHelper dialogHelper) {
        fragment.dialogFactory = dialogHelper;
    }
}
