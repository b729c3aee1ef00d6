/*
 * Serves both as the placed icon and as the base of every glyph. setConfiguredApp builds a glyph
 * from the factory, and onDraw sizes the box, lays the glyph out at this view's size and draws it
 * on the same canvas. A glyph's own drawing goes through drawStyled, which resets the shared path
 * and paint and then calls one style hook. The gradient hooks build shaders from gradientColors,
 * which applyColorPreset must fill first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.iconfactory.AppIconFactory;
import app.launcher.IconConfig;
import apps.AppConfig;

/**
 * The base of the app icon glyphs (app/icon), and the icon view the home page places: the app set
 * on it picks the glyph it shows from AppIconFactory's table. A glyph draws in one of three styles
 * (IconConfig.style): 1 plain, 2 two-colour, 3 gradient; each glyph overrides one hook per style
 * and calls drawStyled from its onDraw. Every shape is measured from a square box of side size,
 * centred in the view.
 */
public class AppIconView extends View {
    public final IconConfig config;
    public int style;
    public AppConfig configuredApp;
    public int iconIndex;
    /** The glyph chosen by setConfiguredApp, drawn over this view. */
    public AppIconView glyph;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Same Paint object as paint, so a change made through either name shows in both.
     */
    public final Paint p = paint;
    public final Path path = new Path();
    /** The icon box; rect and iconRect are the same object. */
    public final RectF bounds = new RectF();
    public final RectF rect = bounds;
    public final RectF iconRect = bounds;
    /** The side of the box, also named iconSize and scale. */
    public float size;
    /**
     * onDraw copies size into iconSize and scale; writing either of them later does not change
     * size.
     */
    public float iconSize;
    public float scale;
    /** The two-colour style's stroke width in px; strokeBase is the same in tenths of a px. */
    public float strokeWidth;
    /**
     * onDraw sets strokeWidth to size/25 and strokeBase to ten times that: size 150 gives 6 and
     * 60.
     */
    public float strokeBase;

    // Scratch values the glyphs set and read while drawing.
    public final RectF rectF = new RectF();
    public final RectF arcRect = new RectF();
    public final RectF arcBounds = new RectF();
    public final RectF roundRect = new RectF();
    public final RectF ringBounds = new RectF();
    public final RectF topArcRect = new RectF();
    public final RectF bottomArcRect = new RectF();
    public RectF spareRect = new RectF();
    public float arcCenterX, arcCenterY, arcRadius, arcRadiusX, arcRadiusY, arcX, arcY;
    public float centerX, centerY, halfSize, localCenterX, localCenterY, cx, cy, radius;
    public float pivotX, pivotY, originX, originY, barSpacing, capsuleRadius;
    public float logoCenterX, logoCenterY, logoHalfSize, dotX, dotY, dotHalf;

    // The first colour under the names the glyphs use (IconConfig.color), then the second one
    // (IconConfig.textColor).
    public String hexPrimary, colorHex, primaryColor, mainColor, accentColor, hexColor,
            fillColor, colorHead, layerBottomColor;
    /**
     * Each name is a separate field. The constructor fills them all from config, and reassigning
     * one later leaves the rest unchanged.
     */
    public String hexSecondary, secondaryColor, altColorHex, secondColorHex, baseColor,
            accentHex, secondaryHex, strokeColor, detailColor, colorTail, layerTopColor,
            accentColorHex, colorValue;

    // The gradient style's shaders: setupGradient writes the first group, setupSecondGradient the
    // second, from the preset pair that applyColorPreset chose.
    public Shader gradient, gradientShader, shader, fillShader, mainShader, firstShader;
    /**
     * Like the colour names, each shader name is its own field; one setup call fills a whole group
     * with a single shared Shader.
     */
    public Shader secondGradient, strokeShader, highlightShader, altShader, secondShader;
    /**
     * Holds the preset pair after the hue turn; createShader reads it at the moment it is called.
     */
    public final int[] gradientColors = new int[2];

    public AppIconView(Context context, IconConfig config) {
        super(context);
        this.config = config;
        style = config.style;
        hexPrimary = colorHex = primaryColor = mainColor = accentColor = hexColor = fillColor
                = colorHead = layerBottomColor = config.color;
        hexSecondary = secondaryColor = altColorHex = secondColorHex = baseColor = accentHex
                = secondaryHex = strokeColor = detailColor = colorTail = layerTopColor
                = accentColorHex = colorValue = config.textColor;
    }

    /** Shows the app's glyph from the factory's table, in this view's style. */
    public void setConfiguredApp(AppConfig app) {
        configuredApp = app;
        // A new glyph view is built on each call, replacing any earlier one. A null app throws
        // NullPointerException.
        glyph = AppIconFactory.createGlyph(getContext(), config, app.appName);
        // The glyph takes this view's style, which differs from config.style when createIconView
        // set another one.
        glyph.style = style;
        invalidate();
    }

    /** The icon's slot on its page. */
    public void setIconIndex(int index) {
        iconIndex = index;
    }

    /** Sets the box: size is innerWidth/maxWidth of the width (or the height's share, if smaller). */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200×300 view with inner/max of 80/100 and 50/100 gives min(160, 150) = 150,
        // so the bounds are (25, 75, 175, 225).
        size = Math.min(getWidth() * config.innerWidth / (float) config.maxWidth,
                getHeight() * config.innerHeight / (float) config.maxHeight);
        iconSize = scale = size;
        bounds.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        strokeWidth = size / 25f;
        strokeBase = strokeWidth * 10f;
        if (glyph != null) {
            // The glyph is never attached to the view tree, so without this layout it would report
            // a width and height of 0 when it sizes its box.
            glyph.layout(0, 0, getWidth(), getHeight());
            glyph.draw(canvas);
        }
    }

    /**
     * Draws the hook of the style on a fresh path and paint: the plain hook fills in the tint, the
     * two-colour hook strokes in the first colour, and the gradient hook gets its preset pair from
     * setColorForIP13 first.
     */
    public void drawStyled(Canvas canvas) {
        path.reset();
        // WINDING replaces any fill type that an earlier draw left on the shared path.
        path.setFillType(Path.FillType.WINDING);
        // reset also drops the anti-alias flag set in the constructor, which the next line
        // restores.
        paint.reset();
        paint.setAntiAlias(true);
        switch (style) {
            case 2 -> {
                // config.color must be 6 or 8 hex digits, or parseColor throws
                // IllegalArgumentException.
                paint.setColor(Color.parseColor("#" + config.color));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setStrokeCap(Paint.Cap.ROUND);
                drawColorStyle(canvas);
            }
            case 3 -> {
                // setColorForIP13 runs first, so gradientColors holds the glyph's preset before
                // its gradient hook draws. The paint gets no colour here.
                setColorForIP13(canvas);
                drawGradientStyle(canvas);
            }
            // Any style other than 2 or 3, including 1, takes this plain branch.
            default -> {
                paint.setColor(Color.parseColor("#" + config.tint));
                paint.setStyle(Paint.Style.FILL);
                drawPlainStyle(canvas);
            }
        }
    }

    public void drawPlainStyle(Canvas canvas) {
    }

    public void drawColorStyle(Canvas canvas) {
    }

    public void drawGradientStyle(Canvas canvas) {
    }

    /** Each glyph names its preset here through applyColorPreset. */
    public void setColorForIP13(Canvas canvas) {
    }

    /** Takes the gradient pair from config.themes at preset, its hues turned by angle degrees. */
    public void applyColorPreset(int preset, int angle) {
        // Only colors[0] and colors[1] are read, so each theme needs at least two colours.
        String[] colors = config.themes.get(preset).colors;
        float[] hsv = new float[3];
        for (int i = 0; i < 2; i++) {
            Color.colorToHSV(Color.parseColor("#" + colors[i]), hsv);
            // The turn wraps: hue 350 with angle 20 gives 370 % 360 = 10.
            hsv[0] = (hsv[0] + angle) % 360f;
            // HSVToColor returns an opaque colour, so any alpha in the theme is dropped.
            gradientColors[i] = Color.HSVToColor(hsv);
        }
    }

    public void setupGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        // One shader is shared by all six names. Call applyColorPreset first, since the colours
        // are read at this point.
        gradient = gradientShader = shader = fillShader = mainShader = firstShader = createShader(x0, y0, x1, y1, pos0, pos1);
    }

    public void setupSecondGradient(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        secondGradient = strokeShader = highlightShader = altShader = secondShader = createShader(x0, y0, x1, y1, pos0, pos1);
    }

    public Shader createShader(float x0, float y0, float x1, float y1, float pos0, float pos1) {
        // pos0 and pos1 place the two colours along the line as fractions from 0 to 1, and CLAMP
        // extends the end colours beyond them.
        return new LinearGradient(x0, y0, x1, y1, gradientColors, new float[]{pos0, pos1}, Shader.TileMode.CLAMP);
    }

    /** Moves the box sideways for the rest of this draw. */
    public void shiftX(float dx) {
        // rect and iconRect move too, since they are the same object; the next onDraw sets the box
        // afresh.
        bounds.offset(dx, 0);
    }
}
