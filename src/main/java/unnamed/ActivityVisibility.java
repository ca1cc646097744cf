package unnamed;

import android.view.View;

import com.yelong.healthforsleep.BaseActivity;

/**
 * Shows or hides the activity's progress view. INVISIBLE keeps the view's layout space.
 */
public final class ActivityVisibility implements VisibilityListener {
    final BaseActivity activity;

    public ActivityVisibility(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void show() {
        BaseActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        BaseActivity.getProgressView(this.activity).setVisibility(View.INVISIBLE);
    }
}
