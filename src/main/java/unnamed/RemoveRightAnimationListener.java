package unnamed;

import android.view.animation.Animation;

/**
 * Completes a right-swipe removal when its animation ends. It reports the record's id, removes the
 * record at the stored position, discards cached row views and asks the list to redraw.
 */
final class RemoveRightAnimationListener implements Animation.AnimationListener {
    final SleepListAdapter adapter;
    private final int position;

    RemoveRightAnimationListener(SleepListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    public final void onAnimationEnd(Animation animation) {
        // The record's id is read while the record is still at its position.
        adapter.listener.onItemRemoved(((SleepRecord) this.adapter.items.get(position)).id);

        adapter.items.remove(position);
        // Cached views are keyed by their old positions, so they are all cleared after the shift.
        adapter.viewCache.clear();
        adapter.notifyDataSetChanged();
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
