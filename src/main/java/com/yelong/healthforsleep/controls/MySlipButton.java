package com.yelong.healthforsleep.controls;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SlipTouchListener;

/**
 * The switch of each sleep plan row. Its touch listener keeps the list from taking its gesture.
 */
public class MySlipButton extends SlipButton {

    public MySlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new SlipTouchListener(this));
    }
}
