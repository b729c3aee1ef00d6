/*
 * Draws a round button: a translucent filled disc, an outline ring on the same circle, and a
 * tinted icon in the centre. The drawable and the icon size depend on the variant fixed at
 * construction. The constructor picks the starting icon colour and calls init, which stores the
 * centre from the given size, creates the Paint and loads the drawable that onDraw later uses.
 * setColor rewrites the three colour fields from CurrentPage.index, and redraws only while the
 * attached flag, kept by the attach and detach callbacks, is true. refresh and setTypeface do
 * nothing.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import app.launcher.CurrentPage;
import com.lw.striphitechlauncher.R;

import app.drawing.ColorMath;
import styling.Stylable;
import util.PathHelper;

public final class CircleIconView extends RelativeLayout implements Stylable {
    /**
     * Fixed in the constructor: 0 selects the home drawable with the larger icon, 1 the music
     * drawable, and any other value the weather drawable. Each switch below repeats the same steps
     * per branch.
     */
    public final int variant;
    public Drawable icon;
    /**
     * Ring colour as a hex string without '#'. It stays empty until init or setColor assigns it.
     */
    public String accentColor = "";
    /**
     * Disc colour: either the literal "66000000" or the result of PathHelper.withAlpha with "66"
     * and the chosen colour.
     */
    public String fillColor;
    /**
     * Set on attach and cleared on detach. setColor calls invalidate only while it is true; a view
     * that is not yet attached reads the new fields on its first draw.
     */
    public boolean attached = false;
    /**
     * Half the height given to init. It only places the circle and icon vertically, since radius,
     * ring width and icon size come from centerX alone.
     */
    public float centerY;
    public String iconColor;
    /**
     * Half the width given to init, and the base for the radius, ring width and icon size: a width
     * of 200 gives radius 95 and stroke 5.
     */
    public float centerX;
    /**
     * One Paint serves both the disc and the ring, so onDraw switches its style between FILL and
     * STROKE on every pass.
     */
    public Paint paint;

    @Override
    public final void refresh() {
    }

    @Override
    public final void setTypeface(Typeface tf) {

    }

    /**
     * Colours are hex strings without '#'; onDraw adds it. When CurrentPage.index equals this view's variant,
     * the icon turns white and the fill is the colour at alpha 66. Otherwise the icon and ring
     * take the colour over a fill of "66000000". Variants other than 0 and 1 compare with 2.
     */
    @Override
    public final void setColor(String cr) {
        switch (this.variant) {
            case 0:
                if (CurrentPage.index == 0) {
                    this.iconColor = "FFFFFF";
                    this.accentColor = cr;
                    this.fillColor = PathHelper.withAlpha("66", cr);
                } else {
                    this.iconColor = cr;
                    this.accentColor = cr;
                    this.fillColor = "66000000";
                }
                // The new colours are stored either way; invalidate is skipped before attachment
                // because the first draw reads the fields anyway.
                if (this.attached) {
                    invalidate();
                }
                return;
            case 1:
                if (CurrentPage.index == 1) {
                    this.iconColor = "FFFFFF";
                    this.accentColor = cr;
                    this.fillColor = PathHelper.withAlpha("66", cr);
                } else {
                    this.iconColor = cr;
                    this.accentColor = cr;
                    this.fillColor = "66000000";
                }
                if (this.attached) {
                    invalidate();
                }
                return;
            default:
                if (CurrentPage.index == 2) {
                    this.iconColor = "FFFFFF";
                    this.accentColor = cr;
                    this.fillColor = PathHelper.withAlpha("66", cr);
                } else {
                    this.iconColor = cr;
                    this.accentColor = cr;
                    this.fillColor = "66000000";
                }
                if (this.attached) {
                    invalidate();
                }
                return;
        }
    }

    /**
     * Sizes the view and loads the drawable for the variant. When x and y are both zero nothing is
     * assigned, and paint and icon stay null. onDraw uses both unchecked, so at least one of x and
     * y must be non-zero before the first draw.
     */
    public final void init(float x, float y, String color) {
        switch (this.variant) {
            case 0:
                // True unless both are exactly 0.0. For example, x 200 and y 160 give the centre
                // (100, 80), while x 0 and y 160 still initialise but give centerX 0, so radius,
                // stroke and icon size are all zero.
                if (!(x == 0.0F) || !(y == 0.0F)) {
                    this.accentColor = color;
                    this.centerX = x / 2.0F;
                    this.centerY = y / 2.0F;
                    // Only variant 0 starts with a tinted fill; the other variants start with
                    // "66000000" until setColor runs.
                    this.fillColor = PathHelper.withAlpha("66", color);
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.icon = getResources().getDrawable(R.drawable.home);
                }

                return;
            case 1:
                if (!(x == 0.0F) || !(y == 0.0F)) {
                    this.accentColor = color;
                    this.centerX = x / 2.0F;
                    this.centerY = y / 2.0F;
                    this.icon = getResources().getDrawable(R.drawable.music_white);
                    this.fillColor = "66000000";
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                }

                return;
            default:
                if (!(x == 0.0F) || !(y == 0.0F)) {
                    this.accentColor = color;
                    this.centerX = x / 2.0F;
                    this.centerY = y / 2.0F;
                    this.fillColor = "66000000";
                    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    this.icon = getResources().getDrawable(R.drawable.weather_icon_white);
                }

                return;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Each branch does the same: super first, then the flag, so setColor invalidates only once
        // the view is in a window.
        switch (this.variant) {
            case 0:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            case 1:
                super.onAttachedToWindow();
                this.attached = true;
                return;
            default:
                super.onAttachedToWindow();
                this.attached = true;
                return;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before super.onDetachedFromWindow, so a later setColor does not
        // invalidate.
        switch (this.variant) {
            case 0:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            case 1:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
            default:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
        }
    }

    /**
     * iconColor is set only here: white for every variant other than 1 and 2, and the given colour
     * for those two. init runs last and overwrites accentColor with the given colour when the size
     * is non-zero.
     */
    public CircleIconView(float width, float height, int variant, Context context, String color) {
        super(context);
        this.variant = variant;
        if (this.variant != 1) {
            if (this.variant != 2) {
                this.accentColor = "";
                this.iconColor = "FFFFFF";
                this.attached = false;
                this.init(width, height, color);
                return;
            }

            this.accentColor = "";
            this.attached = false;
            this.iconColor = color;
            this.init(width, height, color);
            return;
        }

        this.iconColor = color;
        this.init(width, height, color);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Each branch draws in the same order: the filled disc, then the ring over its edge in
        // accentColor, then the icon tinted with iconColor on top. Only the icon size differs
        // between variant 0 and the rest.
        switch (this.variant) {
            case 0: {
                super.onDraw(canvas);
                // Style and colour are set again before each shape because the Paint is shared.
                // The stroke width left from the previous frame has no effect on the FILL pass.
                this.paint.setStyle(Paint.Style.FILL);
                ColorMath.setColor(new StringBuilder("#"), this.fillColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                this.paint.setStyle(Paint.Style.STROKE);

                // A radius of 0.95 of centerX plus a stroke of centerX/20 keeps the ring inside the
                // view. With centerX 100 the outer edge sits at 95 + 2.5 = 97.5.
                this.paint.setStrokeWidth(this.centerX / 20.0F);
                ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                float x1 = this.centerX;
                float y = this.centerY;
                // The icon is a square of half-size 75% of centerX, e.g. 75 px for centerX 100, centred
                // on the circle. The other variants use 60%.
                int size = (int)(x1 * 75.0F / 100.0F);
                Drawable numberDrawable = this.icon;
                // SRC_ATOP paints iconColor over the drawable's non-transparent pixels, so the
                // icon keeps its shape but takes a single colour.
                numberDrawable.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), this.iconColor), PorterDuff.Mode.SRC_ATOP);
                // Casting truncates, so a centre of 100.5 places the icon around 100.
                int x12 = (int)x1;
                int y2 = (int)y;
                numberDrawable.setBounds(x12 - size, y2 - size, x12 + size, y2 + size);
                numberDrawable.draw(canvas);
                break;
            }
            case 1: {
                super.onDraw(canvas);
                this.paint.setStyle(Paint.Style.FILL);
                ColorMath.setColor(new StringBuilder("#"), this.fillColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                this.paint.setStyle(Paint.Style.STROKE);

                this.paint.setStrokeWidth(this.centerX / 20.0F);
                ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                float x1 = this.centerX;
                float y1 = this.centerY;
                // For centerX 100 and centerY 80 this gives size 60 and bounds (40, 20, 160, 140).
                int size1 = (int)(x1 * 60.0F / 100.0F);
                Drawable numberDrawable1 = this.icon;
                numberDrawable1.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), this.iconColor), PorterDuff.Mode.SRC_ATOP);
                int x12 = (int)x1;
                int y2 = (int)y1;
                numberDrawable1.setBounds(x12 - size1, y2 - size1, x12 + size1, y2 + size1);
                numberDrawable1.draw(canvas);
                break;
            }
            default: {
                super.onDraw(canvas);
                this.paint.setStyle(Paint.Style.FILL);
                ColorMath.setColor(new StringBuilder("#"), this.fillColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                this.paint.setStyle(Paint.Style.STROKE);

                this.paint.setStrokeWidth(this.centerX / 20.0F);
                ColorMath.setColor(new StringBuilder("#"), this.accentColor, this.paint);
                canvas.drawCircle(this.centerX, this.centerY, this.centerX * 0.95F, this.paint);
                float x1 = this.centerX;
                float y = this.centerY;
                int size = (int)(x1 * 60.0F / 100.0F);
                Drawable numberDrawable2 = this.icon;
                numberDrawable2.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), this.iconColor), PorterDuff.Mode.SRC_ATOP);
                int x12 = (int)x1;
                int y2 = (int)y;
                numberDrawable2.setBounds(x12 - size, y2 - size, x12 + size, y2 + size);
                numberDrawable2.draw(canvas);
            }
        }
    }
}
