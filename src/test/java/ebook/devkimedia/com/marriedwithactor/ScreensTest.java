/*
 * Robolectric tests of the splash and the two about screens. The splash must put data.db in place
 * during setup and, once the main looper's clock passes its delay, hand off to the novel screen.
 * Each about screen must load its HTML into a WebView, show a titled action bar with an up arrow,
 * and close on up or on back.
 */
package ebook.devkimedia.com.marriedwithactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import ebook.devkimedia.com.marriedwithactor.page.tentang_aplikasi;
import ebook.devkimedia.com.marriedwithactor.page.tentang_penulis;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void splashPutsTheDatabaseInPlaceThenOpensTheNovel() {
        splashScreen splash = Robolectric.buildActivity(splashScreen.class,
                new Intent(app, splashScreen.class)).setup().get();
        // Checked before any time passes, so the file comes from onCreate and not from the delayed
        // hand-off.
        assertTrue(app.getDatabasePath("data.db").exists());
        assertFalse(splash.isFinishing());

        // idleFor moves the main looper clock three seconds ahead, past the splash's 2000 ms
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(isi_novel.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Starts the novel with the very intent that the splash handed on.
        isi_novel novel = Robolectric.buildActivity(isi_novel.class, next).setup().get();
        ViewGroup content = novel.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }

    @Test
    public void aboutTheAppShowsItsPage() {
        checkAboutScreen(tentang_aplikasi.class, R.id.txt_tentang, "Pustaka Aksara", "Tentang Aplikasi");
    }

    @Test
    public void aboutTheAuthorShowsItsPage() {
        checkAboutScreen(tentang_penulis.class, R.id.txt_penulis, "Sari Wulandari", "Tentang Penulis");
    }

    /**
     * webId names the WebView, line is text the page must contain, and title is the expected
     * action bar title.
     */
    private void checkAboutScreen(Class<? extends AppCompatActivity> screen, int webId, String line, String title) {
        AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        ShadowWebView.LoadData page = shadowOf((WebView) activity.findViewById(webId)).getLastLoadData();
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data.contains(line));
        ActionBar bar = activity.getSupportActionBar();
        assertEquals(title, bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // True means the screen handled the up item, and it must then be finishing.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());

        // A new instance is needed because the first one is already finishing, so back is tested
        // on its own.
        AppCompatActivity again = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
