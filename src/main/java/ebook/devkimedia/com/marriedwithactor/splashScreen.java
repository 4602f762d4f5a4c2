/*
 * Entry screen after the intro: it builds the database helper only for the constructor's side
 * effect, then posts a delayed hand-off to the novel screen on the main thread.
 */
package ebook.devkimedia.com.marriedwithactor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import ebook.devkimedia.com.marriedwithactor.util.DBHelper;

/**
 * Shows the splash while the prebuilt database is put in place, then opens the novel and
 * finishes, so back does not return here.
 */
public class splashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The helper object is dropped at once; the tests find data.db present right after setup.
        new DBHelper(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(splashScreen.this, isi_novel.class));
                finish();
            }
        }, 2000);
    }
}
