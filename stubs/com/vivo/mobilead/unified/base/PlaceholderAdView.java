// Stand-in for the ad SDK (not the real one): the placeholder that every stand-in ad shows, one
// solid colour with a word, and a control (skip or close) over it.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlaceholderAdView extends FrameLayout {

    public PlaceholderAdView(Context context, int colour, String word, String control,
                             View.OnClickListener onClick, View.OnClickListener onControl) {
        super(context);
        TextView ad = new TextView(context);
        ad.setBackgroundColor(colour);
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(200);
        ad.setText(word);
        ad.setOnClickListener(onClick);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Button button = new Button(context);
        button.setText(control);
        button.setOnClickListener(onControl);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    /**
     * Shows a placeholder over the activity's content until its close control takes it away.
     */
    public static void showOver(Activity activity, int colour, String word,
                                View.OnClickListener onClick, final Runnable onClose) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(new PlaceholderAdView(activity, colour, word, "Close", onClick, v -> {
            root.removeView((View) v.getParent());
            onClose.run();
        }));
    }
}
