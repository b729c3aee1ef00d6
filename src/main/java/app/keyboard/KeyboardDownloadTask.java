/*
 * Each execute call starts a plain thread that opens the PNG from the assets, decodes and scales
 * it, then moves to the UI thread. There it stores the bitmap in ImageCache under the image name
 * and notifies the adapter row whose number matches the name's prefix. listKeyboards reads the
 * same numbers from the asset file names, so list items and image names agree on the leading "N_".
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads a keyboard preview, "N_keyboard.png" in the panel's asset folder, off the main thread,
 * scales it to the asked size, puts it in the ImageCache and then refreshes that keyboard's row.
 */
public final class KeyboardDownloadTask {
    public final KeyboardListAdapter adapter;
    public final int width;
    public final int height;
    public final Context context;
    public final Activity activity;
    public final String assetDir;

    public KeyboardDownloadTask(KeyboardListAdapter adapter, int width, int height, Context context, Activity activity, String assetDir, int flag) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
        this.context = context;
        this.activity = activity;
        this.assetDir = assetDir;
    }

    /** Starts loading the image of that name, e.g. "3_keyboard". */
    public void execute(String imageName) {
        new Thread(() -> {
            Bitmap bitmap;
            // try-with-resources closes the asset stream whether decoding succeeds or not.
            try (InputStream in = context.getAssets().open(assetDir + "/" + imageName + ".png")) {
                // Scaled with filtering to exactly width by height, whatever the source's aspect
                // ratio.
                bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), width, height, true);
            } catch (IOException e) {
                // The row keeps its loading icon.
                return;
            }
            // The cache write and the adapter notification both run on the UI thread, in that
            // order, so the rebound row finds the bitmap already cached.
            activity.runOnUiThread(() -> {
                ImageCache.getInstance().putBitmap(imageName, bitmap);
                // Example: "3_keyboard" gives the substring "3", then Integer 3, then its index in
                // adapter.items, and that row is rebound; indexOf compares boxed Integers by
                // equality.
                adapter.notifyItemChanged(adapter.items.indexOf(Integer.valueOf(imageName.substring(0, imageName.indexOf('_')))));
            });
        }).start();
    }

    /** The numbers of the keyboards whose previews ship in the asset folder, in order. */
    public static ArrayList<Integer> listKeyboards(Context context, String assetDir) {
        ArrayList<Integer> numbers = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(assetDir)) {
                // The digits before the first '_' become the number, e.g. "12_keyboard.png" gives
                // 12; a name without '_' makes substring throw StringIndexOutOfBoundsException,
                // which only IOException's catch does not cover.
                numbers.add(Integer.valueOf(name.substring(0, name.indexOf('_'))));
            }
        } catch (IOException e) {
            // An unreadable folder lists no keyboard.
        }
        // Sorted numerically, so 10 comes after 9 rather than after 1.
        Collections.sort(numbers);
        return numbers;
    }
}
