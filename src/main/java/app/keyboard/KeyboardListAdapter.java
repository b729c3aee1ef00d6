/*
 * Builds in code the rows of a RecyclerView that lists keyboards, each row a vertical LinearLayout
 * with a preview image over a title. Binding takes the item's number and looks up
 * "<number>_keyboard" in the shared ImageCache. On a miss it shows a loading image and starts a
 * KeyboardDownloadTask for that name. The title adds the applied marker when the number equals the
 * keyboard saved as applied. variant 0 uses KeyboardHolder, while any other value uses
 * PaddedKeyboardHolder with a top-padded title, and both share the same items list.
 */
package app.keyboard;

import app.launcher.HexFormat;
import settings.KeyboardSettings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import java.util.ArrayList;

/**
 * Adapter for the keyboard list
 */
public final class KeyboardListAdapter extends AdapterBase{

    public final Activity activity;
    public final Context context;
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Raw list whose elements are cast to int during binding, so each one must be an Integer;
     * getItemCount also needs the list to be non-null.
     */
    public final ArrayList items;
    public final String fontName;
    public final String assetDir;
    public final int textColor;
    public final Typeface typeface;
    public final KeyboardSettings preferences;

    /**
     * A single shared instance, on which initialize runs again each time an adapter is built.
     */
    public final ImageCache imageCache;

    /**
     * 0 selects KeyboardHolder rows, and every other value selects PaddedKeyboardHolder rows.
     */
    public final int variant;

    /**
     * The first launcher is kept as the Context, and the second as the Activity handed to download
     * tasks.
     */
    public KeyboardListAdapter(final Launcher launcher, final Launcher launcher2, final int screenWidth, final int screenHeight, final ArrayList items, final String assetDir, final String fontName, final int textColor, final Typeface typeface, final KeyboardSettings preferences,int variant) {

        this.variant=variant;

        activity = launcher2;
        context = launcher;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items=items;
        this.fontName=fontName;
        this.assetDir=assetDir;
        this.textColor=textColor;
        this.typeface=typeface;
        this.preferences=preferences;

        imageCache = ImageCache.getInstance();
        imageCache.initialize();
    }

    private boolean isValidIndex(int index) {
        // Rejects positions such as -1, which a holder reports while it is not tied to an item,
        // and indexes past the end after the list shrinks.
        return items != null && index >= 0 && index < items.size();
    }


    @Override
    public final int getItemCount() {
        // Both branches return the same count, so variant affects only row layout and holder type.
        switch (variant) {
            case 0 -> {
                return items.size();
            }
            default -> {
                return items.size();
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final RecyclerView parent, final int viewType) {

        switch (variant) {
            case 0 -> {
                // create ll params
                final LinearLayout ll = new LinearLayout(context);
                // The row is the full screen width and 35% of its height, and the image takes 30%:
                // on a 1080 x 2000 screen that is 1080 x 700 and 1080 x 600, with 10-pixel image
                // padding and a 21-pixel title indent.
                final LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(screenWidth * 100 / 100, screenHeight * 35 / 100);
                ll.setLayoutParams(llParams);
                ll.setOrientation(LinearLayout.VERTICAL);

                // create image params
                final RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(screenWidth * 100 / 100, screenHeight * 30 / 100);
                final ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(imageViewParams);
                final int p = screenWidth / 100;
                imageView.setPadding(p, p, p, p);
                ll.addView(imageView);

                final TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setGravity(Gravity.LEFT);
                HexFormat.styleText(textView, 15, textColor, fontName, typeface, 0);
                textView.setPadding(screenWidth * 2 / 100, 0, 0, 0);

                ll.addView(textView);

                final KeyboardHolder lld = new KeyboardHolder(ll);
                // The children are read back by index, so the image must be added first and the
                // title second.
                lld.preview = (ImageView) ll.getChildAt(0);
                lld.title =(TextView) ll.getChildAt(1);
                // The holder itself handles clicks on the whole row.
                ll.setOnClickListener(lld);

                return lld;
            }
            default -> {
                // create ll params
                final LinearLayout ll = new LinearLayout(context);
                final LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(screenWidth * 100 / 100, screenHeight * 35 / 100);
                ll.setLayoutParams(llParams);
                ll.setOrientation(LinearLayout.VERTICAL);

                // create image params
                final RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(screenWidth * 100 / 100, screenHeight * 30 / 100);
                final ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(imageViewParams);
                final int p = screenWidth / 100;
                imageView.setPadding(p, p, p, p);
                ll.addView(imageView);

                final TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setGravity(Gravity.LEFT);
                HexFormat.styleText(textView, 15, textColor, fontName, typeface, 0);
                // This is the only layout difference from variant 0: the title gets top padding of
                // one percent of the screen width.
                textView.setPadding(screenWidth * 2 / 100, p, 0, 0);

                ll.addView(textView);

                final PaddedKeyboardHolder lld = new PaddedKeyboardHolder(ll);
                lld.preview = (ImageView) ll.getChildAt(0);
                lld.title =(TextView) ll.getChildAt(1);
                ll.setOnClickListener(lld);

                return lld;
            }
        }

    }

    @Override
    public final void onBindViewHolder(final ViewHolderBase holder, final int position) {

        switch (variant) {
            case 0 -> {

                final KeyboardHolder lld = (KeyboardHolder) holder;
                // The holder's own position is used rather than the position argument.
                int index = lld.getItemPosition();

                if (isValidIndex(index)) {
                    // The cache key is the item followed by "_keyboard", so item 3 looks up
                    // "3_keyboard".
                    String imageName = items.get(index) + "_keyboard";
                    Bitmap bitmap = imageCache.getBitmap(imageName);
                    if (bitmap != null) {
                        lld.preview.setImageBitmap(bitmap);
                    } else {
                        lld.preview.setImageResource(R.drawable.ic_loading);
                        // Every bind that misses the cache starts a new task for that key, and the
                        // placeholder stays until the view is given a bitmap.
                        new KeyboardDownloadTask(this, screenWidth * 100 / 100, screenHeight * 30 / 100, context, activity, assetDir, 0).execute(imageName);
                    }
                    // With item 3 and applied keyboard 3, the title is the keyboard string, " 3",
                    // "-" and the applied string; other items leave off the last two parts.
                    String title = preferences.getAppliedKeyboard() == (int) items.get(index)
                            ? context.getResources().getString(R.string.keyboard) + " " + items.get(index) + "-" + context.getResources().getString(R.string.applied)
                            : context.getResources().getString(R.string.keyboard) + " " + items.get(index);
                    lld.title.setText(title);
                    // The keyboard number is stored on the row view under this key, so it can be
                    // read back from the row.
                    lld.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, items.get(index));
                }
            }
            default -> {
                final PaddedKeyboardHolder lld = (PaddedKeyboardHolder) holder;
                int index = lld.getItemPosition();

                if (isValidIndex(index)) {
                    String imageName = items.get(index) + "_keyboard";
                    Bitmap bitmap = imageCache.getBitmap(imageName);
                    if (bitmap != null) {
                        lld.preview.setImageBitmap(bitmap);
                    } else {
                        lld.preview.setImageResource(R.drawable.ic_loading);
                        new KeyboardDownloadTask(this, screenWidth * 100 / 100, screenHeight * 30 / 100, context, activity, assetDir, 0).execute(imageName);
                    }
                    String title = preferences.getAppliedKeyboard() == (int) items.get(index)
                            ? context.getResources().getString(R.string.keyboard) + " " + items.get(index) + "-" + context.getResources().getString(R.string.applied)
                            : context.getResources().getString(R.string.keyboard) + " " + items.get(index);
                    lld.title.setText(title);
                    lld.itemView.setTag(R.string.TAG_KEYBOARD_NUMBER, items.get(index));
                }
            }
        }

    }
}
