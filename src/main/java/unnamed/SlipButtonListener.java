package unnamed;

import com.yelong.healthforsleep.controls.SlipButton;

/**
 * Callback used to report that a slip button changed to a new checked state.
 */
public interface SlipButtonListener {
    public void onToggle(SlipButton button, boolean checked);
}
