package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.yelong.healthforsleep.controls.MySlipButton;

/**
 * Stops the parent, and its ancestors, from intercepting the slip button's touch events, so a drag
 * on the switch is not taken by the list; returning false still lets the button handle the event.
 */
public final class SlipTouchListener implements View.OnTouchListener {
    final MySlipButton button;

    public SlipTouchListener(MySlipButton button) {
        this.button = button;
    }

    public final boolean onTouch(View view, MotionEvent ev) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
