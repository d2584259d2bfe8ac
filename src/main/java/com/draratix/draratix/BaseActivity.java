/*
 * Base of the app's screens: each subclass builds its own views in initView.
 */
package com.draratix.draratix;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Subclasses call {@link #initView()} themselves once their fields are set.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void initView();
}
