package unnamed;

import android.widget.TextView;

import com.yelong.healthforsleep.controls.MySlipButton;

/**
 * Holds one row's child views; it is stored as the row's tag so getView can refill them without
 * looking them up again.
 */
final class ItemViewHolder {
    protected TextView titleText;
    protected MySlipButton checkBox;
    protected TextView getupTimeText;
    protected TextView sleepTimeText;

    final SleepListAdapter adapter;

    ItemViewHolder(SleepListAdapter adp) {
        adapter = adp;
    }
}
