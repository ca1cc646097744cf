package unnamed;

import com.yelong.healthforsleep.controls.SlipButton;

/**
 * Copies a row's switch state into its record's isOnClock field (1 or 0) and reports the record
 * id, position and new state to the adapter's listener. Without a listener the toggle is ignored
 * and the record keeps its value.
 */
final class SlipToggleListener implements SlipButtonListener {
    final SleepListAdapter adapter;
    private final int position;

    SlipToggleListener(SleepListAdapter adp, int pos) {
        this.adapter = adp;
        this.position = pos;
    }

    @Override
    public final void onToggle(SlipButton button, boolean onoff) {
        if(this.adapter.listener != null) {
            if (onoff) {
                ((SleepRecord) this.adapter.items.get(position)).isOnClock = 1;
            } else {
                ((SleepRecord) this.adapter.items.get(position)).isOnClock = 0;
            }

            // The position is passed as the index so the listener can locate the same record.
            this.adapter.listener.onItemChecked(((SleepRecord) this.adapter.items.get(position)).id, position, onoff);
        }
    }
}
