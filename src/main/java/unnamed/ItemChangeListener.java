package unnamed;

/**
 * Receives alarm toggles and finished row removals from the sleep list adapter.
 */
public interface ItemChangeListener {
    public void onItemChecked(int sleepId, int sleepIndex, boolean checked);
    public void onItemRemoved(int itemId);
}
