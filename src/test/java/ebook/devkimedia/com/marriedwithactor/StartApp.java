/*
 * Each pass of the loop turns the current intent into an Activity class by name, so the chain
 * follows whatever the screens start. It stops at the first screen that stays open, or that
 * finishes without starting another.
 */
package ebook.devkimedia.com.marriedwithactor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric plays the host. It starts the launcher activity that the
 * manifest names, lets the main looper run, starts each activity that the one in front hands on
 * to as it finishes, then prints which activity is in front and saves its window to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(screen, intent).setup().get();
            // Also runs delayed posts and moves the clock ahead, so a timed hand-off such as the
            // splash's fires here.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            intent = front.isFinishing() ? shadowOf(front).getNextStartedActivity() : null;
        }
        System.out.println("In front: " + front.getClass().getName());

        View window = front.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is ignored; the target folder must already
            // exist.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
