package unnamed;

/**
 * Called when a ConfirmDialog button is tapped, after the dialog is dismissed.
 */
public interface DialogCallback {
    public void onAction();
}
