/*
 * A TextView subclass with no behaviour of its own, so its text, look and clicks all come from the
 * layout and its listeners. The two-argument constructor is the one that inflation from XML calls.
 */
package com.evrotia.photvault.ui.widget.actionview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The + control on the lists: a plain clickable view whose word and shape come from the layout.
 */
public class ActionView extends TextView {
    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
