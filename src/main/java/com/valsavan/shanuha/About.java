/*
 * Shows a static about screen: the activity only inflates the about layout and holds no logic or
 * state.
 */
package com.valsavan.shanuha;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
