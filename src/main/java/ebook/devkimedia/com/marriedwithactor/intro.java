/*
 * Runs a first-start walkthrough of three images, moved with next and previous buttons, then opens
 * the splash screen. A flag read through cek_intro decides whether the walkthrough shows at all.
 * The click handlers change the shared posisi counter, and posisiNya maps each value to an image,
 * with step 3 calling launch.
 */
package ebook.devkimedia.com.marriedwithactor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ebook.devkimedia.com.marriedwithactor.util.cek_intro;

public class intro extends AppCompatActivity {
    ImageView image, next, prev;
    cek_intro cekIntro;
    /**
     * posisi is the current step and starts at 0, the logo image; fade is checked before next
     * plays the fade-in.
     */
    int fade = 0, posisi = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        image = findViewById(R.id.imgIntro);
        next = findViewById(R.id.txtN);
        prev = findViewById(R.id.txtP);
        cekIntro = new cek_intro(this);
        final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        // A false flag means the walkthrough was already finished, so launch moves straight on;
        // the rest of onCreate still runs on the finishing activity.
        if (!cekIntro.is_intro()) {
            launch();
        }
        image.setImageResource(R.drawable.logo_dev);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fade == 0){
                    image.startAnimation(animationFadeIn);
                }
                // Example: from the logo at 0, three taps on next give 1, 2 and then 3, which ends
                // the walkthrough.
                posisi++;
                posisiNya(posisi);
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image.startAnimation(animationFadeIn);
                posisi--;
                posisiNya(posisi);
            }
        });
    }

    /**
     * Values with no branch, such as -1 after previous on the logo, leave the screen as it is.
     */
    public void posisiNya(int posisi){
        if(posisi==0){
            image.setImageResource(R.drawable.logo_dev);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else if(posisi==1){image.setImageResource(R.drawable.intro_swipe);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Going back from step 2 to 1 also passes here, so the next button gets its arrow icon
            // back.
            next.setImageResource(R.drawable.icon_intro_next);
        }else if(posisi==2){
            image.setImageResource(R.drawable.intro_bookmark);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // On the last image the next button shows the confirm icon, and the next tap reaches
            // step 3.
            next.setImageResource(R.drawable.icon_intro_ok);
            fade = 0;
        }else if(posisi==3){
            launch();
        }
    }

    public void launch(){
        // Storing false makes is_intro return false on later starts, so the walkthrough is
        // skipped; finish keeps back from returning here.
        cekIntro.set_intro(false);
        Intent inten = new Intent(this,splashScreen.class);
        startActivity(inten);
        finish();
    }
}
