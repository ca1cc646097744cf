package unnamed;

/**
 * Shows or hides a screen's progress view.
 */
public interface VisibilityListener {
    public void show();
    public void hide();
}
