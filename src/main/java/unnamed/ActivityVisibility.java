package unnamed;

import com.yelong.healthforsleep.BaseActivity;

/**
 * Shows or hides the activity's progress view. 0 is VISIBLE; 4 is INVISIBLE, which keeps the
 * view's layout space.
 */
public final class ActivityVisibility implements VisibilityListener {
    final BaseActivity activity;

    public ActivityVisibility(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void show() {
        BaseActivity.getProgressView(this.activity).setVisibility(0);
    }

    @Override
    public final void hide() {
        BaseActivity.getProgressView(this.activity).setVisibility(4);
    }
}
