/*
 * Stand-in for the old support library's CardView, which no package registry serves: a plain
 * FrameLayout that holds the card's views.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no rounded corners or shadow, unlike CardView.
 */
public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
