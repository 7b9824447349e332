package compat;

/**
 * The task a CancellableJob runs when it is cancelled.
 */
public interface CancellableAction {
    /**
     * Also runs at once when set after the cancel; an exception thrown here reaches cancel's
     * caller.
     */
    void onCancel();
}
