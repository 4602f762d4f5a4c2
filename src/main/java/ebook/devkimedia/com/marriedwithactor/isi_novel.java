/*
 * Activity that only inflates its layout and adds no behaviour in code.
 */
package ebook.devkimedia.com.marriedwithactor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class isi_novel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isi_novel);
    }
}
