// Stand-in for the ad network, which is not rebuilt here: no ad ever fills, so each slot it is
// handed is hidden.
package com.evrotia.photvault;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

public class AdService {
    public void nativeRect_fb(Context context, LinearLayout container, AVLoadingIndicatorView avi, RelativeLayout slot) {
        hide(container, avi, slot);
    }

    public void nativeBannerAds(Context context, RelativeLayout slot, AVLoadingIndicatorView avi, LinearLayout container) {
        hide(container, avi, slot);
    }

    private void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
