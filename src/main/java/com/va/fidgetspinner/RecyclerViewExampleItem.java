/*
 * A frame that holds one ImageView. bind opens the named file under the app's www/img/ assets and
 * puts it in that view, for list rows and for MainActivity's full screen alike.
 */
package com.va.fidgetspinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

public class RecyclerViewExampleItem extends FrameLayout {
    public ImageView img;

    public RecyclerViewExampleItem(Context context) {
        super(context);
        img = new ImageView(context);
        addView(img);
    }

    public void bind(String name) {
        try {
            // If opening fails, setImageDrawable is never reached, so the view keeps whatever
            // drawable it had before.
            img.setImageDrawable(Drawable.createFromStream(getContext().getAssets().open("www/img/" + name), name));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
