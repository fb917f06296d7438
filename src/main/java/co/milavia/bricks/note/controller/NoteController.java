/*
 * Process-wide entry point for snack and toast notes. One lazily created instance owns a single
 * NoteRunner that both builder factories share, so both note kinds go through one queue and one
 * set of active types. Callers get a fresh builder from snacks() or toasts() for each note.
 * initWithTheme passes a context to both presenters. clear() cancels every note the runner has
 * shown.
 */
package co.milavia.bricks.note.controller;

import android.content.Context;

import co.milavia.bricks.note.controller.factory.SnackBuilderFactory;
import co.milavia.bricks.note.controller.factory.ToastBuilderFactory;
import co.milavia.bricks.note.controller.note.SnackNoteBuilder;
import co.milavia.bricks.note.controller.note.ToastNoteBuilder;
import co.milavia.bricks.note.view.SnackPresenter;
import co.milavia.bricks.note.view.ToastPresenter;

public class NoteController {

    private static NoteController sharedInstance;

    private final NoteRunner runner = new NoteRunner();
    private final ToastBuilderFactory toastFactory = new ToastBuilderFactory(new ToastPresenter(), runner);
    private final SnackBuilderFactory snackFactory = new SnackBuilderFactory(new SnackPresenter(), runner);

    /**
     * Categories a note is tagged with. NoteRunner lets REST, INFO and DATA_ERROR repeat freely,
     * while any other type is shown only when no note of that type currently holds it.
     */
    public enum NtType {
        REST,
        SERVER_ERROR,
        IO_ERROR,
        CONVERSION_ERROR,
        INFO,
        DATA_ERROR,
        SECURITY_ERROR
    }

    public static void clear() {
        NoteController.instance().runner.dismissAll();
    }

    /**
     * The null check runs again inside the lock so that two threads racing past the first check
     * create only one instance between them.
     */
    public static NoteController instance() {
        if (sharedInstance == null) {
            synchronized (NoteController.class) {
                if (sharedInstance == null) {
                    sharedInstance = new NoteController();
                }
            }
        }
        return sharedInstance;
    }

    public static SnackNoteBuilder snacks() {
        return instance().snackFactory.spawn();
    }

    public static ToastNoteBuilder toasts() {
        return instance().toastFactory.spawn();
    }

    public void initWithTheme(Context context) {
        snackFactory.presenter().initWithTheme(context);
        toastFactory.presenter().initWithTheme(context);
    }

}
