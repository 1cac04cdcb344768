// Stand-in for the ad SDK's AdView, which no registry serves: a view of its AdSize, grey while
// an ad is up.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdView extends View {
    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
        float dp = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.GRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
