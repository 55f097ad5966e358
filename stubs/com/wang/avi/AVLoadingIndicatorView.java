// Stand-in for the AVLoadingIndicatorView library, which is not served: the framework's
// ProgressBar does the spinning.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothToShow() {
        // Shows the view at once; the library's smoothToShow fades it in.
        setVisibility(VISIBLE);
    }
}
