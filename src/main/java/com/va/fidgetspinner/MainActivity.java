/*
 * Builds the whole screen in code: one RecyclerViewExampleItem is given the asset name from the
 * intent, then set as the content view, so the image is its only child.
 */
package com.va.fidgetspinner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Shows the image that MainActivityList.klik names in the extra "gambar". */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerViewExampleItem gambar = new RecyclerViewExampleItem(this);
        // A missing extra makes the path end in "null"; bind catches the failed open and leaves
        // the image empty.
        gambar.bind(getIntent().getStringExtra("gambar"));
        setContentView(gambar);
    }
}
