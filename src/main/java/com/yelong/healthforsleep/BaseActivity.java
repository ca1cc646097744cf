package com.yelong.healthforsleep;

import android.app.Activity;
import android.view.View;

import unnamed.ActivityVisibility;
import unnamed.VisibilityListener;

/**
 * An activity whose layout holds a progress view; progress shows and hides it.
 */
public class BaseActivity extends Activity {
    private View progressView;
    protected final VisibilityListener progress = new ActivityVisibility(this);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        progressView = findViewById(R.id.layout_main_progress);
    }

    public static View getProgressView(BaseActivity activity) {
        return activity.progressView;
    }
}
