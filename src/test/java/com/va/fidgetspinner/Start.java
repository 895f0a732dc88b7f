/*
 * Starts the list activity as the app would, runs the main looper so the stub ads answer, saves
 * the drawn window to target/screen.png, then prints each row and which banner is showing.
 */
package com.va.fidgetspinner;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start, in Robolectric as its host: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MainActivityList list = Robolectric.buildActivity(MainActivityList.class).setup().get();
        // Lets posted ad answers land first, so banner visibility is settled before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = list.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        // image moves only on image rows, so it stays the image adapter's index: rows "iAiiA"
        // print items 0, "ad", 1, 2, "ad".
        for (int row = 0, image = 0; row < list.adapterWrapper.getItemCount(); row++) {
            System.out.println(list.adapterWrapper.getItemViewType(row) == 0 ? list.adapter.getItem(image++) : "ad");
        }
        System.out.println(list.findViewById(R.id.adView).isShown() ? "AdMob banner" : "StartApp banner");
    }
}
