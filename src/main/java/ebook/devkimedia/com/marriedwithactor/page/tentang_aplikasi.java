/*
 * Portrait-only screen that shows a fixed about-the-app text in a WebView, under a toolbar with a
 * banner ad. The text is an inline HTML string rendered directly, and both the up arrow and the
 * back key just finish the activity.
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

public class tentang_aplikasi extends AppCompatActivity {
    WebView txt;
    /**
     * The style block turns off text selection and the long-press callout for several browser
     * engines, so the shown text cannot be selected to copy it.
     */
    String html = "<html><style>" +
            "body {" +
            "-webkit-touch-callout: none;" +
            "-webkit-user-select: none;" +
            "-khtml-user-select: none;" +
            "-moz-user-select: none;" +
            "-ms-user-select: none;" +
            "user-select: none;" +
            "}</style><body><font face=\"serif\" size=\"2pt\"><b>Tentang Kami</b><br>" +
            "Pustaka Aksara merupakan penerbit buku dalam bentuk digital.<br><br>" +
            "<b>Ingin Bergabung Bersama Kami?</b><br>" +
            "Kirim naskah kamu ke <i>naskah@pustaka-aksara.example</i><br><br>" +
            "<b>Perlindungan Terhadap Karya Penulis</b><div align='justify'>" +
            "Semua konten yang tersedia pada aplikasi ini merupakan hak cipta penulis dan diatur oleh ketentuan pihak Pustaka Aksara selaku penyedia layanan maka apabila dengan sengaja mengubah, memperbanyak, dan menjual konten tanpa seijin pihak Pustaka Aksara maka akan di tuntut sesuai dengan undang-undang yang berlaku." +
            "<br><br></div></font></body></Html>";

    Toolbar toolbar;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the orientation before super.onCreate fixes the screen to portrait from its
        // first frame.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_aplikasi2);

        txt = findViewById(R.id.txt_tentang);
        // loadData renders the string itself instead of fetching a URL; "utf-8" tells the WebView
        // how to decode it.
        txt.loadData(html, "text/html", "utf-8");

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above, so this order is needed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Tentang Aplikasi");

        // inisialisasi mAdView untuk banner biasa
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Any exception from loadAd is caught and logged, so the screen still opens without the
        // banner.
        try {
            mAdView.loadAd(adRequest);
            Log.e("ADS 2", "BERHASIL LOAD");
        } catch (Exception e) {
            Log.e("ADS", "ERROR : " + e.getMessage().toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the id sent by the toolbar's up arrow, which
        // setDisplayHomeAsUpEnabled turned on.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen and returns to the activity that started it.
        finish();
    }
}
