/*
 * Builds one home-screen page in code: a transparent root, four fifths of the screen wide and full
 * screen height, holding a date column, a slider with two looping line animations, an analog clock
 * over a hexagon badge, a battery gauge, and an arc of up to four app icons with a settings
 * button. All sizes derive from the screen width, screen height and spacing read from the static
 * Launcher.instance, so every part scales together. Each custom view gets its fields set right
 * after construction and is then handed to shared state, through Launcher.state.register or by
 * being stored in a field or list of Launcher.state or HomeScreenBuilder, where other code reaches
 * it after the page is built. Launcher.instance and Launcher.state must be set before the fragment
 * is created, since the typeface field and onCreateView read them before any null check.
 */
package app.home.widgets;

import app.clockwidget.AnalogClockView;
import app.clockwidget.AnimatedDashView;
import app.clockwidget.AnimatedLineView;
import app.clockwidget.BatteryView;
import app.clockwidget.HexagonBadgeView;
import app.clockwidget.IconView;
import app.clockwidget.WeekdayView;
import app.clockwidget.WidgetGestureHandler;
import app.clockwidget.ZigzagView;

import app.iconfactory.AppIconFactory;

import app.icons.AppIconView;

import app.launcher.ActionLogger;
import app.launcher.ActionLoggers;
import app.launcher.IconConfig;
import app.launcher.LauncherState;
import app.launcher.NoOpListener;

import actions.AppsClickListener;

import apps.AppConfig;

import app.slider.SliderView;

import touch.SliderTouchListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LauncherPageFragment extends Fragment {

    /**
     * Read once when the fragment object is constructed, before onCreateView runs, so
     * Launcher.instance must already exist then; the same typeface goes to the weekday, clock and
     * battery views.
     */
    public final Typeface typeface = Launcher.instance.getTypeface();
    /**
     * Root of the page, created anew on every onCreateView call and returned as the fragment's
     * view; the icon arc is added to it last.
     */
    public RelativeLayout rootLayout;
    /**
     * Set from requireContext in onCreateView, so it is valid only once the fragment is attached;
     * it is passed to every view and listener built here.
     */
    public Context context;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Rebuilds the whole view tree on each call and returns rootLayout. Besides adding views, it
     * writes references into Launcher.state and HomeScreenBuilder, so each rebuild replaces the
     * stored weekday, clock and battery views and appends more entries to the shared animatedViews
     * and appIconViews lists.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        Launcher launcher = Launcher.instance;
        // Page width is four fifths of the screen: for a 1080 px screen, 1080 - 216 = 864. The
        // worked numbers below use this 864 and a spacing of 10.
        int width = (launcher.screenWidth - (launcher.screenWidth / 5)) ;
        int height = Launcher.instance.screenHeight;
        final String colorHex = Launcher.instance.getThemeColor();
        final int margin = Launcher.instance.spacing;

        // Default for the stored animation preference, used when no value has been saved.
        final boolean animationStatus = true;


        // requireContext throws IllegalStateException when the fragment is not attached.
        context = requireContext();

        rootLayout = new RelativeLayout(context);
        // These stay 0, so each size check below that compares against them passes for any
        // non-zero size and skips the field setup only when a computed size is 0.
        int mWidth = 0;
        int mHeight = 0;
        RelativeLayout.LayoutParams rootParam = new RelativeLayout.LayoutParams((width), height);
        rootLayout.setLayoutParams(rootParam);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        // Returning true marks the long press as handled, so no click is delivered on release.
        rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        //region Date Layout

        {
            //date container
            {
                // With width 864 the date column is 288 px wide and starts at 648 - 144 = 504 px,
                // ending at 792. Its height is the screen height minus 432, and the bottom rule
                // pins it to the root's bottom edge.
                int bWidth = (width / 3);
                int bHeight = (int) (height - (width / 2));
                int bX = (int) ((width * 3 / 4) - ((width) / 6));

                RelativeLayout dLayout = new RelativeLayout(context);
                RelativeLayout.LayoutParams dParam = new RelativeLayout.LayoutParams(bWidth, bHeight);
                dLayout.setLayoutParams(dParam);
                dParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                // The leading 00 alpha byte makes this fill fully transparent when the theme
                // string is six hex digits.
                dLayout.setBackgroundColor(Color.parseColor("#00" + colorHex));
                // setX runs before layout, while the view's left edge is still 0, so it becomes a
                // fixed translation of bX.
                dLayout.setX(bX);

                //zigzag
                {
                    // The zigzag strip is one fifteenth of the column height, and setY puts it
                    // flush with the column bottom: for a 1500 px column, 100 px tall at y 1400.
                    ZigzagView zigzag = new ZigzagView(bWidth, (bHeight / 15), context, colorHex);

                    RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(bWidth, (bHeight / 15));
                    zigzag.setLayoutParams(mParam);
                    zigzag.setBackgroundColor(Color.TRANSPARENT);
                    zigzag.setY(bHeight - (bHeight / 15));
                    Launcher.state.register(zigzag);
                    dLayout.addView(zigzag);
                }

                int wWidth = (bWidth / 2);
                // The weekday view takes half the column width and the height left after the
                // zigzag strip and a quarter of the column width: for 288 by 1500, 144 by 1500 -
                // 100 - 72 = 1328.
                int wHeight = (bHeight - (bHeight / 15)) - (bWidth / 4);

                WeekdayView dlabel = new WeekdayView(context);
                dlabel.dayIndex = 0;
                dlabel.todayName = "";
                dlabel.dateText = "";
                dlabel.attached = false;
                dlabel.color = colorHex;
                dlabel.typeface = typeface;
                if (wWidth != mWidth || wHeight != mHeight) {
                    dlabel.width = wWidth;
                    dlabel.height = wHeight;
                    // The drawing unit is the width over 60, and the margin is the centre minus
                    // two units: for 144 px, unit 2, centerX 72 and margin 68.
                    dlabel.unit = wWidth / 60;
                    dlabel.centerX = wWidth / 2;
                    dlabel.margin = dlabel.centerX - dlabel.unit * 2;
                    new RectF();
                    dlabel.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    dlabel.path = new Path();
                }
                // The touch listener is given the same width and height as the layout params
                // below.
                dlabel.setOnTouchListener(new SliderTouchListener(dlabel, context, wWidth, wHeight, 1));

                RelativeLayout.LayoutParams dLabelParam = new RelativeLayout.LayoutParams(wWidth, wHeight);
                dlabel.setLayoutParams(dLabelParam);
                dLabelParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Moved down by a sixteenth of the column height, 93 px for a 1500 px column.
                dlabel.setY((bHeight / 16));

                dlabel.setBackgroundColor(Color.TRANSPARENT);

                // Stored in shared state so other code can reach this page's weekday view; a later
                // rebuild overwrites it.
                Launcher.state.weekdayView = dlabel;

                dLayout.addView(dlabel);
                rootLayout.addView(dLayout);
            }
        }

        //endregion

        //region Slider Layout

        {
            // The slider box is half the page width by a quarter of it, 432 by 216 for width 864,
            // and starts four spacings (40 px) from the left.
            int bWidth = width / 2;
            int bHeight = width / 4;
            int bX = margin * 4;

            // setY runs before layout, while the top is still 0, so it becomes a translation of
            // minus half the height. Once the bottom rule places the box, it is lifted by 108 px
            // and overhangs its slot.
            int bY = -(bHeight / 2);

            //container
            RelativeLayout sLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(bWidth, bHeight);
            sLayout.setLayoutParams(lParam);
            lParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            sLayout.setX(bX);
            sLayout.setY(bY);
            sLayout.setBackgroundColor(Color.TRANSPARENT);

            //slider
            {
                // The slider fills its container and is the parent of the two animated overlays
                // added below.
                SliderView slide = new SliderView(context, bWidth, bHeight, colorHex);

                RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(bWidth, bHeight);
                slide.setLayoutParams(mParam);
                slide.setBackgroundColor(Color.TRANSPARENT);
                Launcher.state.register(slide);
                sLayout.addView(slide);

                // The stored preference, defaulting to true, decides whether both overlays start
                // in the animating state.
                boolean animationEnabled = HomeScreenBuilder.sharedState.getBoolean(R.string.pref_key__animation_status, animationStatus);

                //lines
                {
                    AnimatedLineView mLine = new AnimatedLineView(context);
                    mLine.attached = false;
                    if (bWidth != mWidth || bHeight != mHeight) {
                        mLine.length = bHeight;
                        // The stroke is a third of one sixtieth of the slider width: 432 / 60 = 7
                        // in integer math, so 7 / 3 ≈ 2.33 px.
                        int step = bWidth / 60;
                        mLine.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        mLine.paint.setStyle(Paint.Style.STROKE);
                        float stepSize = step;
                        float stroke = stepSize / 3.0F;
                        mLine.paint.setStrokeWidth(stroke);
                        mLine.animating = animationEnabled;
                        // The line moves horizontally from stroke plus one step (about 9.33 px) to
                        // half a step past the right edge (3.5 + 432 = 435.5 px). It reverses
                        // every 8 seconds without end, and with fill-after off the end offset is
                        // not kept once the animation stops.
                        mLine.slideAnimation = new TranslateAnimation(stroke + stepSize, stepSize / 2.0F + bWidth, 0.0F, 0.0F);
                        mLine.slideAnimation.setDuration(8000L);
                        mLine.slideAnimation.setFillAfter(false);
                        mLine.slideAnimation.setRepeatMode(Animation.REVERSE);
                        mLine.slideAnimation.setRepeatCount(Animation.INFINITE);
                    }
                    RelativeLayout.LayoutParams mParam2 = new RelativeLayout.LayoutParams(bWidth, bHeight);
                    mLine.setLayoutParams(mParam2);
                    mLine.setBackgroundColor(Color.TRANSPARENT);
                    slide.addView(mLine);

                    // The shared list is created on first use and afterwards only appended to, so
                    // repeated page builds keep adding entries.
                    LauncherState state = Launcher.state;
                    if (state.animatedViews == null) {
                        state.animatedViews = new ArrayList<>();
                    }
                    state.animatedViews.add(mLine);
                }

                //dash
                {
                    AnimatedDashView aLine = new AnimatedDashView(context);
                    aLine.attached = false;

                    if (bWidth != mWidth || bHeight != mHeight) {
                        // The dash has the same 7 px step and 2.33 px stroke, but moves vertically
                        // from 0 to the slider height, 216 px, on the same reversing 8-second
                        // loop.
                        aLine.length = bWidth;
                        aLine.offsetX = bWidth / 60;
                        aLine.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        aLine.paint.setStyle(Paint.Style.STROKE);
                        aLine.paint.setStrokeWidth(aLine.offsetX / 3.0F);
                        aLine.animating = animationEnabled;
                        aLine.slideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, bHeight);
                        aLine.slideAnimation.setDuration(8000L);
                        aLine.slideAnimation.setFillAfter(false);
                        aLine.slideAnimation.setRepeatMode(Animation.REVERSE);
                        aLine.slideAnimation.setRepeatCount(Animation.INFINITE);
                    }
                    RelativeLayout.LayoutParams mParam3 = new RelativeLayout.LayoutParams(bWidth, bHeight);
                    aLine.setLayoutParams(mParam3);
                    aLine.setBackgroundColor(Color.TRANSPARENT);
                    slide.addView(aLine);

                    LauncherState state = Launcher.state;
                    if (state.animatedViews == null) {
                        state.animatedViews = new ArrayList<>();
                    }
                    state.animatedViews.add(aLine);
                }

            }

            rootLayout.addView(sLayout);
        }
        //endregion

        //region Clock layout
        {
            // The clock panel starts a quarter of the page in (216 px) and measures 648 by 432, so
            // it reaches the page's right edge at 864.
            int indent = width / 4;
            int cX = indent;
            int cWidth = (width / 2) + (indent);
            int cHeight = width / 2;


            IconView back = new IconView(cWidth, cHeight, 0, context, colorHex);
            RelativeLayout.LayoutParams bParam = new RelativeLayout.LayoutParams(cWidth, cHeight);
            back.setLayoutParams(bParam);
            back.setX(cX);
            back.setBackgroundColor(Color.TRANSPARENT);
            Launcher.state.register(back);
            rootLayout.addView(back);

            // The badge is a square the height of the panel, placed at the indent inside it. The
            // 90 degree rotation turns it about its centre, so it stays within the same square.
            HexagonBadgeView hexagon = new HexagonBadgeView(context, cHeight, cHeight, colorHex, margin);
            RelativeLayout.LayoutParams hParam = new RelativeLayout.LayoutParams(cHeight, cHeight);
            hexagon.setLayoutParams(hParam);
            hexagon.setBackgroundColor(Color.TRANSPARENT);
            hexagon.setX(indent);
            hexagon.setY(0);
            hexagon.setGravity(Gravity.CENTER);
            hexagon.setRotation(90);
            Launcher.state.register(hexagon);
            back.addView(hexagon);

            // The clock is inset one spacing on every side of the badge square: 432 - 20 = 412 px
            // at x 226 and y 10, so clock and badge share the centre (432, 216).
            int clockSize = cHeight - (margin * 2);
            AnalogClockView clockA = new AnalogClockView(context);
            clockA.timeText = "";
            clockA.amPmSuffix = "";
            clockA.attached = false;
            clockA.handDegrees = new float[3];
            clockA.detached = false;
            clockA.colorHex = colorHex;
            clockA.context = context;
            clockA.calendar = Calendar.getInstance();
            if (clockSize != mWidth && clockSize != mHeight) {
                clockA.width = clockSize;
                clockA.height = clockSize;
                clockA.typeface = typeface;
                // For a 412 px clock: sizeUnit 10, radius 13, dialRadius 206 - 6 = 200, centre
                // 206, and text three radii tall, 39 px.
                clockA.sizeUnit = clockSize / 40;
                clockA.radius = clockSize / 30;
                clockA.dialRadius = clockSize / 2 - clockA.radius / 2;
                clockA.centerX = clockSize / 2;
                clockA.centerY = clockSize / 2;
                clockA.bounds = new RectF();
                clockA.handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                clockA.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                clockA.textPaint.setStyle(Paint.Style.FILL);
                clockA.textPaint.setTextAlign(Paint.Align.CENTER);
                clockA.textPaint.setTextSize(clockA.radius * 3);
            }

            // The clock and the battery both use WidgetGestureHandler; they differ only in the
            // final argument, 0 here and 1 for the battery.
            clockA.setOnTouchListener(new WidgetGestureHandler(clockA, context, clockSize, clockSize, context, 0));
            clockA.setLayoutParams(new RelativeLayout.LayoutParams(clockSize, clockSize));
            clockA.setX(indent + margin);
            clockA.setY(margin);
            clockA.setBackgroundColor(Color.TRANSPARENT);

            // Stored in shared state; each rebuild replaces it with the new page's clock.
            Launcher.state.clockView = clockA;
            back.addView(clockA);
        }
        //endregion


        //region Battery layout
        int bPadding =  (margin * 6);
        // The battery gauge is half the page less six spacings: 432 - 60 = 372 px square, placed
        // 62 px (a sixth of that) from the top and left.
        int bWidth = (width / 2) - bPadding;
        int bHeight = bWidth;
        int bX = bWidth / 6;
        int bY = bWidth / 6;


        BatteryView bView = new BatteryView(context);
        bView.statusText = "";
        bView.charging = false;
        bView.color = colorHex;
        if (bWidth != mHeight || bHeight != mHeight) {
            bView.width = bWidth;
            bView.height = bWidth;
            bView.typeface = typeface;
            // For 372 px: stroke 9, padding 4, centre 186, offset 74 and text 372 / 7 = 53 px. The
            // charging and discharging labels come from string resources.
            bView.strokeWidth = bWidth / 40;
            bView.padding = bWidth / 80;
            bView.centerY = bWidth / 2;
            bView.offset = bWidth / 5;
            new RectF();
            bView.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bView.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bView.batteryPath = new Path();
            bView.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bView.textPaint.setColor(Color.WHITE);
            bView.textPaint.setStyle(Paint.Style.FILL);
            bView.textPaint.setAntiAlias(true);
            bView.textPaint.setTextAlign(Paint.Align.CENTER);
            bView.textPaint.setLinearText(true);
            bView.textPaint.setStrokeWidth(bView.strokeWidth);
            bView.textPaint.setTextSize(bWidth / 7);
            bView.roundedEffect = new CornerPathEffect(30.0F);
            bView.cornerEffect = new CornerPathEffect(5.0F);
            bView.chargingText = context.getResources().getString(R.string.charging);
            bView.dischargingText = context.getResources().getString(R.string.disCharging);
        }

        bView.setOnTouchListener(new WidgetGestureHandler(bView, context, bWidth, bHeight, context, 1));

        // The same view goes into HomeScreenBuilder.batteryView here and into
        // Launcher.state.batteryView below, so both refer to this page's gauge after each build.
        HomeScreenBuilder.batteryView = bView;
        RelativeLayout.LayoutParams bParam = new RelativeLayout.LayoutParams(bWidth, bHeight);
        HomeScreenBuilder.batteryView.setLayoutParams(bParam);
        HomeScreenBuilder.batteryView.setX(bX);
        HomeScreenBuilder.batteryView.setY(bY);
        HomeScreenBuilder.batteryView.setBackgroundColor(Color.TRANSPARENT);

        Launcher.state.batteryView = bView;
        rootLayout.addView(bView);
        //endregion

        //region app slider

        List<AppConfig> appList = Launcher.instance.homeApps;

        if (rootLayout != null) {

            int mSpace = Launcher.instance.spacing;
            // The icon area is three quarters of the page width and half the screen height: with
            // width 864 and a 1920 px screen, 648 by 960.
            int mScreenWidth = (Launcher.instance.screenWidth - (Launcher.instance.screenWidth / 5)) * 3 / 4;
            int mScreenHeight = (Launcher.instance.screenHeight / 2);


            double angle = 0;
            int x, y;
            int count = 4;

            // Each cell is a quarter of the area, 162 px, and icons are half a spacing smaller,
            // 157 px. The arc centre is (129, 480 - 81 = 399) and the radius 216.
            int iconSize = (mScreenWidth / 4) - (mSpace  / 2);
            int cellSize = mScreenWidth / 4;

            int radiusX = (mScreenWidth / 5);
            int radiusY = (mScreenHeight / 2) - (cellSize / 2);
            int radius =  (mScreenWidth / 3);

            RelativeLayout parentLayout = new RelativeLayout(context);
            // The icon container is two spacings narrower than the area and is centred vertically
            // in the root; icon coordinates below are relative to it.
            RelativeLayout.LayoutParams parentParam = new RelativeLayout.LayoutParams(mScreenWidth - (margin * 2), mScreenHeight);
            parentLayout.setLayoutParams(parentParam);
            parentLayout.setBackgroundColor(Color.TRANSPARENT);
            parentParam.addRule(RelativeLayout.CENTER_VERTICAL);

            for (int z = 0; z < count; z++) {

                // icons sit on a circle of the given radius around (radiusX, radiusY), 60 degrees apart
                x = (int) (radiusX + (radius * Math.cos(angle)));
                // With the numbers above, z 0 lands at (345, 399) and z 1 at (129 + 108, 399 +
                // 187) = (237, 586). Because y grows downward, the arc bends toward the bottom,
                // and because the angle advances after use, the first icon sits at 0 degrees.
                y = (int) (radiusY + (radius * Math.sin(angle)));
                angle += 60 * Math.PI / 180;


                {

                    IconConfig config = new IconConfig();

                    config.width = iconSize;
                    config.height = iconSize;
                    config.spacing = Launcher.instance.spacing;
                    // Most config values are constants; only size, position, spacing, tint,
                    // typeface and theme colour come from launcher state.
                    config.maxWidth = 100;
                    config.maxHeight = 100;
                    config.innerWidth = 70;
                    config.innerHeight = 70;
                    config.tint = Launcher.instance.getIconTint();
                    config.textColor = "FFFFFF";
                    config.typeface = Launcher.instance.getTypeface();
                    config.style = 1;
                    config.color = Launcher.instance.getThemeColor();
                    config.locked = false;
                    config.x = x;
                    config.y = y;
                    config.labelSize = 70;
                    // With rules null, the loop below adds no layout rules, so the icon's place
                    // comes only from setX and setY.
                    config.rules = null;
                    config.clickable = true;
                    config.longClickable = true;

                    ActionLogger logger = ActionLoggers.DEFAULT;

                    // An icon is built only when the list has an app at index z. With a null or
                    // shorter list the remaining arc slots stay empty, and at most the first four
                    // apps are shown.
                    if (appList != null && z < appList.size() && z >= 0)
                    {
                        int style = config.style;
                        //Creates icon
                        AppIconView iconView = AppIconFactory.createIconView(Launcher.instance, config, style);
                        AppIconView finalCustomView = iconView;
                        int width2 = config.width;
                        int height2 = config.height;
                        RelativeLayout.LayoutParams lIconParams = new RelativeLayout.LayoutParams(width2, height2);
                        if (config.rules != null) {
                            for (int i = 0; i < config.rules.length; i++) {
                                lIconParams.addRule(config.rules[i]);
                            }
                        }


                        finalCustomView.setLayoutParams(lIconParams);

                        finalCustomView.setX(config.x);
                        finalCustomView.setY(config.y);

                        if (appList != null && z < appList.size() && z >= 0) {
                            // The icon keeps its app and its arc index. It joins the shared
                            // appIconViews list, created on first use, before it is added to the
                            // container.
                            finalCustomView.setConfiguredApp(appList.get(z));
                            finalCustomView.setIconIndex(z);
                            if (config.clickable) {
                                // Setting these listeners also makes the view clickable and
                                // long-clickable.
                                finalCustomView.setOnClickListener(new NoOpListener());
                            }

                            if (config.longClickable) {
                                finalCustomView.setOnLongClickListener(new NoOpListener());
                            }

                            if (Launcher.state != null) {
                                LauncherState state = Launcher.state;
                                if (state.appIconViews == null) {
                                    state.appIconViews = new ArrayList<>();
                                }
                                state.appIconViews.add(finalCustomView);
                            }

                        }
                        parentLayout.addView((View) finalCustomView);
                    }
                }
            }

            //setting
            int squareIcon = iconSize;
            // The settings button sits at the arc centre, shifted left by a sixth of the icon size
            // (129 - 26 = 103) at y 399, in a square one cell (162 px) wide.
            int settingsX = radiusX - squareIcon / 6;
            int settingsY = radiusY;

            int iWidth = cellSize;
            int iHeight = iWidth;
            Launcher.instance.getThemeColor();

            RelativeLayout sLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams squareParam = new RelativeLayout.LayoutParams(iWidth, iHeight);
            sLayout.setLayoutParams(squareParam);
            sLayout.setX(settingsX);
            sLayout.setY(settingsY);

            ImageView sIcon = new ImageView(context);
            RelativeLayout.LayoutParams sIconParams = new RelativeLayout.LayoutParams(iWidth, iHeight);
            sIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            sIcon.setLayoutParams(sIconParams);
            sIcon.setBackgroundColor(Color.TRANSPARENT);

            // Two spacings of padding on each side shrink the image inside the cell: 162 - 40 =
            // 122 px for spacing 10.
            sIcon.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
            sLayout.addView(sIcon);

            sIcon.setImageResource(R.drawable.settings);

            // The click listener is on the container cell, so the whole square responds;
            // AppsClickListener receives this fragment and the value 20.
            sLayout.setOnClickListener(new AppsClickListener(this, 20));

            parentLayout.addView(sLayout);

            // Added last, so the arc draws above earlier parts of the page where they overlap.
            rootLayout.addView(parentLayout);

        }

        //endregion


        return this.rootLayout;
    }


}
