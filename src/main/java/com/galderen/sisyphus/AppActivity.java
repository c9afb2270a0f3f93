/*
 * Keeps the most recently created activity in a public static field, so code without its own
 * Context can reach one.
 */
package com.galderen.sisyphus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class AppActivity extends Activity {
    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
