package swipe;

/**
 * Contains logic to work with swipe actions. Might be used in different ways.
 * Requires actions to be set up with callbacks. After that, it can be used as an intermediate for custom swipe to close/open behavior
 * through {@code SwipeHelper}/{@code EdgeSwipeHelper} or to check status of swiping.
 */
public class SwipeController {

    /**
     * Providers and callback are fixed at construction. The controller itself only stores the
     * callback and hands it out through getCallback.
     */
    private final IndexProvider indexProvider;
    private final StatusProvider statusProvider;
    private final SwipeCallback callback;
    /**
     * Null until setActions is called; any start or finish, and cancel while a swipe is active,
     * throws NullPointerException before that.
     */
    private SwipeActions actions;
    /**
     * Null until setResetAction is called, so reset() throws NullPointerException until then.
     */
    private ResetAction resetAction;
    /**
     * Opening and closing are tracked independently, so both can be true at once; cancel clears
     * both together.
     */
    private boolean opening;
    private boolean closing;
    private boolean leftEnabled;
    private boolean rightEnabled;

    /**
     * Sets up swipe providers and callback.
     */
    SwipeController(IndexProvider indexProvider, StatusProvider statusProvider, SwipeCallback callback) {
        // Package-private, so only code in this package, such as the factory and builder, can
        // create one. No null checks are made here.
        this.indexProvider = indexProvider;
        this.statusProvider = statusProvider;
        this.callback = callback;
    }

    /**
     * The flag is set before onOpenStart runs, so isOpening() already returns true inside that
     * action.
     */
    private void startOpen(int position) {
        opening = true;
        actions.onOpenStart(position);
    }

    private void finishOpen(int position) {
        opening = false;
        actions.onOpenEnd(position);
    }

    private void startClose(int position) {
        actions.onCloseStart(position);
        closing = true;
    }

    private void finishClose(int position) {
        closing = false;
        actions.onCloseEnd(position);
    }

    private void setLeftEnabled(boolean enable) {
        leftEnabled = enable;
    }

    private void setRightEnabled(boolean enable) {
        rightEnabled = enable;
    }

    public SwipeCallback getCallback() {
        return callback;
    }

    public IndexProvider getIndexProvider() {
        return indexProvider;
    }

    public StatusProvider getStatusProvider() {
        return statusProvider;
    }

    public boolean isOpening() {
        return opening;
    }

    public boolean isClosing() {
        return closing;
    }

    public boolean isLeftEnabled() {
        return leftEnabled;
    }

    public boolean isRightEnabled() {
        return rightEnabled;
    }

    public void reset() {
        resetAction.onResetAction();
    }

    /**
     * Does nothing when neither flag is set. Otherwise it clears both flags and calls onReset
     * once; onOpenEnd and onCloseEnd are not called.
     */
    public void cancel() {
        if (opening || closing) {
            opening = false;
            closing = false;
            actions.onReset();
        }
    }

    /**
     * Replaces any earlier actions but keeps the flags, so a swipe already in progress ends or is
     * cancelled through the new actions.
     */
    public void setActions(SwipeActions actions) {
        this.actions = actions;
    }

    public void setResetAction(ResetAction resetAction) {
        this.resetAction = resetAction;
    }

    /**
     * Simple definition of getting current states such as 'isLoading' or 'isSwipeLocked'.
     */
    public interface StatusProvider {

        /**
         * Default value of loading state.
         */
        default boolean isLoading() {
            return false;
        }

        /**
         * Default value of locked state.
         */
        default boolean isSwipeLocked() {
            return false;
        }
    }

    /**
     * Simple definition of getting position of item to open or to close via swipe method.
     */
    public interface IndexProvider {

        /**
         * Default position of open item.
         */
        default int getOpenPosition() {
            return -1;
        }

        /**
         * Default position of close item.
         */
        default int getClosePosition() {
            return -1;
        }
    }

    /**
     * Callback that provide information about states of swiping.
     */
    public interface SwipeCallback {

        /**
         * Default implementation of additional start of swipe.
         */
        default void onStart() {
        }

        /**
         * Default implementation of additional end of swipe.
         */
        default void onEnd() {
        }
    }

    /**
     * Actions that could be provided for custom behavior.
     */
    public interface SwipeActions {

        void onOpenStart(int position);

        void onOpenEnd(int position);

        void onCloseStart(int position);

        void onCloseEnd(int position);

        void onReset();
    }

    /**
     * Action for custom behavior for reset case.
     */
    public interface ResetAction {

        /**
         * Called from {@code SwipeController#reset()}.
         */
        void onResetAction();
    }

    /**
     * Simple wrapper which is supposed to be used for swipe status logic.
     * Terminology:
     * 'Open'  -  swipe from left to right to expose element (or its part) which is on the left of item.
     * 'Close' -  swipe from right to left to expose element (or its part) which is on the left of item.
     */
    public static class SwipeHelper {

        /**
         * All state lives in the shared controller, so several helpers over one controller see the
         * same flags.
         */
        private final SwipeController controller;

        public SwipeHelper(SwipeController swipeController) {
            controller = swipeController;
        }

        public void setLeftEnabled(boolean enable) {
            controller.setLeftEnabled(enable);
        }

        public void setRightEnabled(boolean enable) {
            controller.setRightEnabled(enable);
        }

        /**
         * Should be called when partial swipe for visual representation of open is first visible. More like 'Start user swipe'.
         */
        public void startOpen(int position) {
            // Ignored while an open is already in progress, so onOpenStart fires once per open
            // however often the partial swipe is reported.
            if (!controller.isOpening()) {
                controller.startOpen(position);
            }
        }

        /**
         * Start opening and enable swiping from the left.
         */
        public void startOpenAndEnable(int position) {
            // Left is enabled even when startOpen was ignored because an open was already running.
            startOpen(position);
            setLeftEnabled(true);
        }

        /**
         * Should be called when complete swipe for visual representation of open is visible. More like 'Finish user swipe'.
         */
        public void finishOpen(int position) {
            // Ignored unless an open was started, so a finish without a matching start never
            // reaches onOpenEnd.
            if (controller.isOpening()) {
                controller.finishOpen(position);
            }
        }

        /**
         * Finish opening and disable swiping from the left.
         */
        public void finishOpenAndDisable(int position) {
            finishOpen(position);
            setLeftEnabled(false);
        }

        /**
         * Runs the controller's reset action.
         */
        public void resetSwipe() {
            controller.reset();
        }

        /**
         * Cancels an open/close that was started.
         */
        public void cancelSwipe() {
            controller.cancel();
        }

        /**
         * Should be called when partial swipe for visual representation of close is visible. Also could be used in programmatical way for
         * automatic close.
         */
        public void startClose(int position) {
            // Same guard as startOpen, applied to the closing flag, so onCloseStart fires once per
            // close.
            if (!controller.isClosing()) {
                controller.startClose(position);
            }
        }

        /**
         * Start closing and enable swiping from the right.
         */
        public void startCloseAndEnable(int position) {
            startClose(position);
            setRightEnabled(true);
        }

        /**
         * Should be called when complete swipe for visual representation of close is visible.
         */
        public void finishClose(int position) {
            // Ignored unless a close was started, so onCloseEnd only follows a matching start.
            if (controller.isClosing()) {
                controller.finishClose(position);
            }
        }

        /**
         * Finish closing and disable swiping from the right.
         */
        public void finishCloseAndDisable(int position) {
            finishClose(position);
            setRightEnabled(false);
        }
    }
}
