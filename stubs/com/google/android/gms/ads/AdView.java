// Stand-in for the ad SDK's banner view, which no registry reached here serves: the layouts
// inflate it and loadAd asks for an ad, but no ad is ever served, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Skips the SDK's ad size and unit id checks.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
