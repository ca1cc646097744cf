package unnamed;

import android.view.animation.Animation;

/**
 * Completes a left-swipe removal once the slide-out animation ends. It reports the record's id to
 * the adapter's listener, removes the record, drops all cached row views and refreshes the list.
 */
final class RemoveLeftAnimationListener implements Animation.AnimationListener {
    final SleepListAdapter adapter;
    private final int position;

    RemoveLeftAnimationListener(SleepListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onAnimationEnd(Animation animation) {
        // The id must be read before the record is removed from the list.
        adapter.listener.onItemRemoved(((SleepRecord) this.adapter.items.get(position)).id);
        adapter.items.remove(position);
        // Removal shifts later positions, so every cached view, which is keyed by position, is
        // discarded to make getView rebuild rows.
        adapter.viewCache.clear();
        adapter.notifyDataSetChanged();
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
