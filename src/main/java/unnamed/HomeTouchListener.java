package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.yelong.healthforsleep.HomeActivity;

/**
 * Detects horizontal swipes on a ListView and asks the home activity's adapter to remove the
 * swiped row with a left or right animation. The down point is stored in fields and compared with
 * the up point of the same gesture.
 */
public final class HomeTouchListener implements View.OnTouchListener {
    float downX;
    float downY;
    float upX;
    float upY;
    final HomeActivity activity;

    public HomeTouchListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The down point is kept until the matching up.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.upX = motionEvent.getX();
            this.upY = motionEvent.getY();
            // The view must be a ListView; pointToPosition gives -1 off any row, and the adapter
            // then finds no cached view and does nothing.
            int downIndex = ((ListView) view).pointToPosition((int) this.downX, (int) this.downY);
            int upIndex = ((ListView) view).pointToPosition((int) this.upX, (int) this.upY);
            System.out.println("Math.abs(y-upy)=" + Math.abs(this.downY - this.upY));
            System.out.println("Math.abs(x-upx)=" + Math.abs(this.downX - this.upX));
            // A mostly horizontal swipe within one row removes that row.
            if (downIndex == upIndex && Math.abs(this.downY - this.upY) < 45.0F) {
                // Example: down at x=300 and up at x=150 with under 45 px vertical drift on the
                // same row gives 150 > 100, a left removal; moves of 100 px or less do nothing.
                if (this.downX - this.upX > 100.0F) {
                    HomeActivity.getAdapter(this.activity).removeLeft(downIndex);
                } else if (this.upX - this.downX > 100.0F) {
                    HomeActivity.getAdapter(this.activity).removeRight(downIndex);
                }
            }
        }

        // Returning false lets the ListView still scroll and handle clicks.
        return false;
    }
}
