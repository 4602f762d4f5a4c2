/*
 * Robolectric tests of the intro screen, reached through the manifest's launcher intent. They step
 * through its guide pages with the next and prev images and read which drawable each ImageView
 * shows. They check that the end of the guide, or a later start, hands off to the splash and
 * stores the cek_intro flag. Each test gets a fresh application, so the flag set in one test does
 * not carry into another.
 */
package ebook.devkimedia.com.marriedwithactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebook.devkimedia.com.marriedwithactor.util.cek_intro;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts what the manifest names as the launcher, as the host does. */
    private intro launch() {
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher is not intro.
        assertEquals(intro.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(intro.class, start).setup().get();
    }

    private static int shown(intro activity, int id) {
        ImageView view = activity.findViewById(id);
        // Gives the resource id the drawable was built from, so pages can be compared as
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void click(intro activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void firstStartStepsThroughTheGuidesThenOpensTheSplash() {
        intro activity = launch();
        assertEquals(R.drawable.logo_dev, shown(activity, R.id.imgIntro));
        click(activity, R.id.txtN);
        assertEquals(R.drawable.intro_swipe, shown(activity, R.id.imgIntro));
        assertEquals(R.drawable.icon_intro_next, shown(activity, R.id.txtN));
        click(activity, R.id.txtN);
        assertEquals(R.drawable.intro_bookmark, shown(activity, R.id.imgIntro));
        assertEquals(R.drawable.icon_intro_ok, shown(activity, R.id.txtN));
        // Prev from the bookmark page goes back one step, to the swipe guide.
        click(activity, R.id.txtP);
        assertEquals(R.drawable.intro_swipe, shown(activity, R.id.imgIntro));
        click(activity, R.id.txtN);
        // Next from swipe leads back to the bookmark page; the following next, with the OK icon
        // showing, ends the guide.
        assertFalse(activity.isFinishing());

        click(activity, R.id.txtN);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(splashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(new cek_intro(app).is_intro());
    }

    @Test
    public void prevOnTheLogoChangesNothing() {
        intro activity = launch();
        click(activity, R.id.txtP);
        assertEquals(R.drawable.logo_dev, shown(activity, R.id.imgIntro));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterStartOpensTheSplashAtOnce() {
        // Stores the flag that a finished guide leaves behind, so launch sees a later start.
        new cek_intro(app).set_intro(false);
        intro activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(splashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
