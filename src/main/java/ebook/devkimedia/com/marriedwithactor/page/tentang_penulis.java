/*
 * Portrait-only screen that shows a fixed author profile in a WebView, under a toolbar with a
 * banner ad. It is set up the same way as tentang_aplikasi, but with its own layout, view ids and
 * title. Both the up arrow and the back key just finish the activity.
 */
package ebook.devkimedia.com.marriedwithactor.page;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import ebook.devkimedia.com.marriedwithactor.R;

public class tentang_penulis extends AppCompatActivity {
    /**
     * Each field is a bold label, a value line and a faint rule: a 1px border at 10% black
     * opacity. The style block stops text selection and the long-press callout.
     */
    String html = "<html><style>" +
            "body {" +
            "-webkit-touch-callout: none;" +
            "-webkit-user-select: none;" +
            "-khtml-user-select: none;" +
            "-moz-user-select: none;" +
            "-ms-user-select: none;" +
            "user-select: none;" +
            "}</style><body>" +
            "<font face=\"serif\" size=\"2pt\">" +
            "<b>Nama</b><br>" +
            "Sari Wulandari<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Kota Asal</b><br>" +
            "Banten<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Pekerjaan</b><br>" +
            "Pelajar<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Zodiak</td> </b><br>" + "Scorpio<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Hobi</b><br>" +
            "Nulis Novel, Dengerin Musik dan Baca Buku<br>" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "<b>Tahun Aktif</b><br>" +
            "2017" +
            "<hr style=\"border: 1px solid rgba(0, 0, 0, 0.1);\">" +
            "</font></body></Html>";
    WebView txt;

    Toolbar toolbar;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the orientation before super.onCreate fixes the screen to portrait from its
        // first frame.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_penulis2);
        txt = findViewById(R.id.txt_penulis);
        // loadData renders the HTML string directly with UTF-8 decoding; no page is fetched.
        txt.loadData(html, "text/html", "utf-8");

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This works only after setSupportActionBar above has installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tentang Penulis");

        // inisialisasi mAdView untuk banner biasa
        AdView mAdView = findViewById(R.id.adView_penulis);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner uses adView_penulis, this layout's own id. Any exception from loadAd is
        // logged and the screen stays usable without the ad.
        try {
            mAdView.loadAd(adRequest);
            Log.e("ADS 2", "BERHASIL LOAD");
        } catch (Exception e) {
            Log.e("ADS", "ERROR : " + e.getMessage().toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow on the toolbar arrives as android.R.id.home and closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes, which returns to the activity that opened this one.
        finish();
    }
}
