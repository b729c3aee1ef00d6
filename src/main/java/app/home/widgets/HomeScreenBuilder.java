/*
 * Builds the launcher's home screen as one view tree in buildLayout. It reads screen size, unit,
 * theme colour and typeface from Launcher.instance and derives every size from them. A left column
 * one fifth of the screen wide holds the status icons, a rotated title, a rotated strip of three
 * page circles with a tab bar, and a divider line on its edge. The rest of the width holds a
 * ViewPager fed by MusicPagerAdapter. The tab bar and a ThemeSyncListener follow the pager, and
 * most themed views are handed to Launcher.state as they are built.
 */
package app.home.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import actions.AppsClickListener;
import settings.KeyboardSettings;
import app.clockwidget.AppsArcView;
import app.clockwidget.BatteryView;
import app.clockwidget.CurvedLabelView;
import app.clockwidget.CircleIconView;
import app.clockwidget.QuickSettingsTouchHandler;
import app.clockwidget.StatusIconsView;
import app.clockwidget.VerticalLineView;
import app.launcher.CurrentPage;

/**
 * Inputs and results live in public fields: context must be set before buildLayout runs, and
 * buildLayout fills rootLayout, pager, iconRow and titleView.
 */
public final class HomeScreenBuilder {
    /**
     * Must be a FragmentActivity, because buildLayout casts it to reach the support fragment
     * manager for the pager.
     */
    public Context context;
    public RelativeLayout rootLayout;

    /**
     * Assigned by buildLayout, which attaches the adapter, the tab bar and the page-change
     * listener to it.
     */
    public ViewPager pager;

    /**
     * Assigned by buildLayout; holds the three page-circle cells inside the rotated indicator
     * strip.
     */
    public RelativeLayout iconRow;
    public static androidx.activity.result.c_2 resultLauncher;

    public int startX;
    public int startY;
    public int itemWidth;
    public int itemHeight;
    public int iconSpacing;
    public int columnCount;
    public int rowCount;
    public int scrollOffset;
    public int radius;

    public float density;

public CurvedLabelView titleView;
    /**
     * Settings object read by WidgetPageFragment and passed to both of its graphs.
     */
    public static  KeyboardSettings sharedState;
public int marginTop;
    public static BatteryView batteryView;
public String pageTag;
    public int marginBottom;
    public String pageName;
    public int padding;
    public int textSize;
public int tileWidth;
    public int cellSize;
    public int tileHeight;
    public String caption;
    public String subtitle;
    public String summary;
    public String label;

    /**
     * Each call builds a new tree and overwrites rootLayout, pager, iconRow and titleView. The
     * examples below use a 1080×1920 screen and unit 24.
     */
    public final RelativeLayout buildLayout() {
        final Launcher l=Launcher.instance;
        int screenWidth_= l.screenWidth;
        int screenHeight_=l.screenHeight;
        int unit_=l.unit;
        String themeColor=l.getThemeColor();
        Context context = this.context;
        RelativeLayout rl = new RelativeLayout(context);
        this.rootLayout=rl;
        // The root is exactly one screen wide and fills its parent's height; all child sizes below
        // come from the same screen width and height.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);

        rl.setLayoutParams(p);

        RelativeLayout contentContainer = new RelativeLayout(context);
        contentContainer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth_,
                screenHeight_));
        contentContainer.setBackgroundColor(Color.TRANSPARENT);
        rl.addView(contentContainer);
        // For 1080×1920 the left column is 216 wide and the status block 216×480; these two values
        // size most of what follows.
        int statusIconColumnWidth = screenWidth_/5;
        int statusIconsHeight = screenHeight_/4;
        StatusIconsView statusIcons = new StatusIconsView(context);
        statusIcons.expanded = false;
        if (statusIconColumnWidth != 0 || statusIconsHeight != 0) {
            // The stroke is a sixtieth of the column width, 3 for a 216 column; the paint gets a
            // quarter of it by integer division, which yields 0 (a hairline in Paint) for strokes
            // under 4.
            int strokeWidth = statusIcons.strokeWidth = statusIconColumnWidth/60;
            statusIcons.color = themeColor;
            statusIcons.iconX = statusIconColumnWidth/2;
            int halfHeight = statusIconsHeight/2;
            int thirdHeight = statusIconsHeight/3;
            int halfStroke = strokeWidth/2;
            int eighthWidth = statusIconColumnWidth/8;
            int quarterWidth = statusIconColumnWidth/4;
            int eleventhWidth = statusIconColumnWidth/11;
            int fifteenthHeight = statusIconsHeight/15;
            new Path();
            new Path();
            statusIcons.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            statusIcons.paint.setStrokeWidth(statusIcons.strokeWidth/4);
            statusIcons.paint.setStyle(Paint.Style.STROKE);
            statusIcons.wifiIcon = statusIcons.getResources().getDrawable(R.drawable.wifi);
            statusIcons.bluetoothIcon = statusIcons.getResources().getDrawable(R.drawable.bluetooth);
            statusIcons.airplaneIcon = statusIcons.getResources().getDrawable(R.drawable.airplane);
            statusIcons.locationIcon = statusIcons.getResources().getDrawable(R.drawable.data);
            // Each icon is a square of twice this radius centred on iconX; for a 216 column the
            // radius is 43, so the icons are 86 wide and centred at x 108.
            int iconRadius = statusIconColumnWidth/5;
            statusIcons.iconSize = iconRadius;
            // the four icons sit one above the other, spaced by an eighth of the height
            int iconSlot = statusIconsHeight/8;
            // With a 480 block the slot is 60, so the centres fall at y 60, 180, 300 and 420:
            // wifi, bluetooth, the drawable held in locationIcon, then airplane.
            int wifiX = statusIcons.iconX;
            statusIcons.wifiIcon.setBounds(wifiX - iconRadius, iconSlot - iconRadius, wifiX + iconRadius, iconRadius + iconSlot);
            int bluetoothY = halfHeight - iconSlot;
            int bluetoothX = statusIcons.iconX;
            int bluetoothRadius = statusIcons.iconSize;
            statusIcons.bluetoothIcon.setBounds(bluetoothX - bluetoothRadius, bluetoothY - bluetoothRadius, bluetoothX + bluetoothRadius, bluetoothY + bluetoothRadius);
            int dataY = halfHeight + iconSlot;
            int dataX = statusIcons.iconX;
            int dataRadius = statusIcons.iconSize;
            statusIcons.locationIcon.setBounds(dataX - dataRadius, dataY - dataRadius, dataX + dataRadius, dataY + dataRadius);
            int airplaneY = statusIconsHeight - iconSlot;
            int airplaneX = statusIcons.iconX;
            int airplaneRadius = statusIcons.iconSize;
            statusIcons.airplaneIcon.setBounds(airplaneX - airplaneRadius, airplaneY - airplaneRadius, airplaneX + airplaneRadius, airplaneY + airplaneRadius);
        }
        statusIcons.setOnTouchListener(new QuickSettingsTouchHandler(statusIcons, context, statusIconsHeight));
        statusIcons.setLayoutParams(new RelativeLayout.LayoutParams(statusIconColumnWidth, statusIconsHeight));
        statusIcons.setBackgroundColor(Color.TRANSPARENT);
        statusIcons.setX(0);
        statusIcons.setY(0);
        // Stored on Launcher.state so other code can reach the status icons after this method
        // returns.
        Launcher.state.statusIconsView = statusIcons;
        contentContainer.addView(statusIcons);
        int verticalLineWidth = unit_/4;
        VerticalLineView verticalLine = new VerticalLineView(context);
        verticalLine.active = false;
        verticalLine.color = themeColor;
        if (verticalLineWidth != 0 || screenHeight_ != 0) {
            verticalLine.width = verticalLineWidth;
            verticalLine.height = screenHeight_;
            verticalLine.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        RelativeLayout.LayoutParams lineParams=new RelativeLayout.LayoutParams(verticalLineWidth,screenHeight_);
        verticalLine.setLayoutParams(lineParams);
        // A quarter unit wide and shifted left by an eighth unit, the line is centred on the
        // column edge; with unit 24 it spans x 213 to 219 around 216.
        verticalLine.setX(statusIconColumnWidth-unit_/8);
        verticalLine.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(verticalLine);
        contentContainer.addView(verticalLine);


        // The title is 432 long and 216 tall and is later rotated -90 about its own centre.
        int titleViewWidth=screenWidth_*2/5;
        Typeface tf= l.getTypeface();
        CurvedLabelView titleview = new CurvedLabelView(context);
        titleview.labelText = "";
        titleview.highlighted = false;
        titleview.labelTypeface = tf;
        titleview.textColor = themeColor;
        if (titleViewWidth != 0 || statusIconColumnWidth != 0) {
            titleview.context = context;
            titleview.pathLength = titleViewWidth;
            titleview.textSize = statusIconColumnWidth;
            titleview.labelPath = new Path();
            titleview.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The text follows CurrentPage.index at build time: 0, 1 and 2 pick the home, music
            // and weather strings in upper case, and any other index keeps the text set above.
            int currentPage = CurrentPage.index;
            if (currentPage == 0) {
                titleview.labelText = context.getResources().getString(R.string.home).toUpperCase();
            } else if (currentPage == 1) {
                titleview.labelText = context.getResources().getString(R.string.music).toUpperCase();
            } else if (currentPage == 2) {
                titleview.labelText = context.getResources().getString(R.string.weather).toUpperCase();
            }
        }
        this.titleView=titleview;
        int titleViewHeight=statusIconColumnWidth;
        RelativeLayout.LayoutParams titleLayParams= new RelativeLayout.LayoutParams(
                titleViewWidth, titleViewHeight
        );
        final CurvedLabelView titleView_=titleView;
        titleView_.setLayoutParams(titleLayParams);
        // The view is not laid out yet, so setX and setY act as offsets from 0: x is -216 + 135 =
        // -81 and y is 960 - 216 = 744. That puts the centre at (135, 852), and after rotation the
        // label spans x 27 to 243 and y 636 to 1068.
        int x=(-screenWidth_)/5+screenWidth_/8;
        int y=screenHeight_/2-titleViewHeight;
        titleView_.setX(x);
        titleView_.setY(y);
        titleView_.setGravity(Gravity.CENTER);
        titleView_.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(titleView_);
        titleView_.setRotation(-90);
        contentContainer.addView(titleView_);

        RelativeLayout relativeHomeScr= new RelativeLayout(context);
        // The home area takes the width right of the column, 864 on a 1080 screen;
        // WidgetPageFragment derives the same width for its page.
        int widthHomeRel=screenWidth_-statusIconColumnWidth;

        RelativeLayout.LayoutParams relativeParams= new RelativeLayout.LayoutParams(widthHomeRel,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeHomeScr.setLayoutParams(relativeParams);
        relativeHomeScr.setX(statusIconColumnWidth);
        relativeHomeScr.setBackgroundColor(Color.TRANSPARENT);
        contentContainer.addView(relativeHomeScr);
        pager = new ViewPager(context);
        RelativeLayout.LayoutParams newVlayParams=new RelativeLayout.LayoutParams(widthHomeRel,RelativeLayout.LayoutParams.MATCH_PARENT);
        newVlayParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pager.setLayoutParams(newVlayParams);
        // A FragmentManager places fragments into a container by view id, so the pager gets a
        // unique id before the fragment-based adapter is attached.
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.TRANSPARENT);
        relativeHomeScr.addView(pager);
        // Precondition: context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        FragmentActivity activity =(FragmentActivity) context;
        FragmentManager fragMan = activity.getSupportFragmentManager();
        MusicPagerAdapter pagerAdap = new MusicPagerAdapter(fragMan);
        // Pages up to three positions away from the current one stay created, so swiping between
        // nearby pages does not rebuild them.
        pager.setOffscreenPageLimit(3);
        pager.setCurrentItem(0);
        pager.setAdapter(pagerAdap);

        int exStatusBarHeight = statusIconColumnWidth;
        int tabViewWidth=screenWidth_*3/5;

        RelativeLayout pageIndicContainer= new RelativeLayout(context);
        RelativeLayout.LayoutParams containerLayParams= new RelativeLayout.LayoutParams(tabViewWidth,exStatusBarHeight);
        pageIndicContainer.setLayoutParams(containerLayParams);
        // The rule is added after setLayoutParams but on the same params object, so the strip is
        // still aligned to the bottom of contentContainer.
        containerLayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // For 1080×1920 the strip is 648×216, and bottom alignment puts its top at 1704. Offsets
        // of -216 and -216 move it to (-216, 1488), centre (108, 1596). The -90 rotation turns it
        // into a 216×648 band at x 0 to 216 and y 1272 to 1920, the foot of the left column.
        int xCont_=-screenWidth_*3/10;
        int tenthWidth=screenWidth_/10;
        int xCont=xCont_+tenthWidth;
        int yCont=tenthWidth-screenWidth_*3/10;
        pageIndicContainer.setBackgroundColor(Color.TRANSPARENT);
        pageIndicContainer.setX(xCont);
        pageIndicContainer.setY(yCont);
        pageIndicContainer.setRotation(-90);
        contentContainer.addView(pageIndicContainer);
        iconRow=new RelativeLayout(context);
        RelativeLayout.LayoutParams iconRowParams= new RelativeLayout.LayoutParams
                (tabViewWidth,screenHeight_/5);
        iconRow.setLayoutParams(iconRowParams);
        pageIndicContainer.addView(iconRow);
        AppBarLayout appBar = new AppBarLayout(context);
        CoordinatorLayout.LayoutParams lps = new CoordinatorLayout.LayoutParams(tabViewWidth, exStatusBarHeight);
        appBar.setLayoutParams(lps);
        appBar.setOrientation(LinearLayout.VERTICAL);
        appBar.setElevation(0.0f);
        appBar.setOutlineProvider(null);
        appBar.setBackgroundColor(Color.TRANSPARENT);
        pageIndicContainer.addView(appBar);
        TabLayout tabs = new TabLayout(context);
        CoordinatorLayout.LayoutParams tabLps = new CoordinatorLayout.LayoutParams(tabViewWidth, exStatusBarHeight);
        tabs.setLayoutParams(tabLps);
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#00"+themeColor));
        // A zero indicator height hides the underline under the selected tab.
        tabs.setSelectedTabIndicatorHeight(0);
        tabs.setBackgroundColor(Color.TRANSPARENT);
        // Ties the tabs to the pager: tabs are created from the adapter's pages, and tab selection
        // and swipes follow each other.
        tabs.setupWithViewPager(pager);
        tabs.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));
        appBar.addView(tabs);
        final Context context2=this.context;

        // Each cell is a square of a sixth of the width plus two units, 180 + 48 = 228. The circle
        // is three quarters of that, 171, with padding of two units, 48.
        int onePageWidth=screenWidth_/6;
        int onePageHeight=unit_*2;
        int onePageSize=onePageWidth+onePageHeight;
        RelativeLayout onePageLayout = new RelativeLayout(context2);
        RelativeLayout.LayoutParams onePageParams= new RelativeLayout.LayoutParams(onePageSize,onePageSize);
        // Each cell turns +90 inside a strip turned -90, so the circles end up upright on screen.
        onePageLayout.setRotation(90);
        onePageLayout.setLayoutParams(onePageParams);
        int sizeOf=onePageSize*3/4;
        // The circles are built with 0, 1 and 2 in the same order as their cells.
        CircleIconView circle1 = new CircleIconView((float) sizeOf, (float) sizeOf, 0, context2, themeColor);
        RelativeLayout.LayoutParams tvLParams = new RelativeLayout.LayoutParams(
                sizeOf, sizeOf);
        circle1.setLayoutParams(tvLParams);
        // tvLParams is one object shared by all three circles, so this centring rule applies to
        // each of them.
        tvLParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        onePageLayout.addView(circle1);

        int paddingOnePage=onePageHeight;
        circle1.setPadding(paddingOnePage,paddingOnePage,paddingOnePage,paddingOnePage);
        circle1.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(circle1);


        iconRow.addView(onePageLayout);
        RelativeLayout oneSecondPageLayout = new RelativeLayout(context2);
        oneSecondPageLayout.setLayoutParams(onePageParams);
        oneSecondPageLayout.setRotation(90);
        // The cells lie along the strip at 0, onePageSize and twice that; after the strip's -90
        // turn the first cell sits lowest and the others stack above it in the left column.
        oneSecondPageLayout.setX(onePageSize);
        CircleIconView circle2 = new CircleIconView((float) sizeOf, (float) sizeOf, 1, context2, themeColor);
        circle2.setLayoutParams(tvLParams);
        circle2.setPadding(paddingOnePage,paddingOnePage,paddingOnePage,paddingOnePage);
        circle2.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(circle2);
        oneSecondPageLayout.addView(circle2);

        iconRow.addView(oneSecondPageLayout);

        RelativeLayout oneThirdPageLayout = new RelativeLayout(context2);
        oneThirdPageLayout.setLayoutParams(onePageParams);
        oneThirdPageLayout.setRotation(90);
        oneThirdPageLayout.setX(onePageSize*2);


        CircleIconView circle3= new CircleIconView(sizeOf,sizeOf,2,context2,themeColor);
        circle3.setLayoutParams(tvLParams);
        circle3.setPadding(paddingOnePage,paddingOnePage,paddingOnePage,paddingOnePage);
        circle3.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(circle3);
        oneThirdPageLayout.addView(circle3);

        iconRow.addView(oneThirdPageLayout);





        pager.setCurrentItem(0);
        // The listener keeps this builder and all three circles and is called on each page change.
        pager.addOnPageChangeListener(new ThemeSyncListener(this,circle1,circle2,circle3));

        RelativeLayout defaultButtonLayout = new RelativeLayout(context);
        int layoutSize=statusIconColumnWidth;
        // The layout is a square the width of the left column, centred vertically, and x of a
        // fifth of the screen width puts its left edge on the column edge at 216.
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(layoutSize,layoutSize);
        defaultButtonLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        int xDefault=Launcher.instance.screenWidth/5;
        defaultButtonLayout.setX(xDefault);
        defaultButtonLayout.setBackgroundColor(Color.TRANSPARENT);


        contentContainer.addView(defaultButtonLayout);
        String aColor=Launcher.instance.getThemeColor();
        Typeface tf1=Launcher.instance.getTypeface();
        AppsArcView appsViewHomeScreen=new AppsArcView(context);
        appsViewHomeScreen.pressed = false;
        appsViewHomeScreen.colorHex = aColor;
        appsViewHomeScreen.typeface = tf1;
        // Text size is three units, 72 with unit 24.
        int textSize_=3*unit_;
        appsViewHomeScreen.textSize = textSize_;
        if (statusIconColumnWidth != 0 || statusIconColumnWidth != 0) {
            appsViewHomeScreen.context = context;
            appsViewHomeScreen.width = statusIconColumnWidth;
            appsViewHomeScreen.height = statusIconColumnWidth;
            appsViewHomeScreen.arcPath = new Path();
            appsViewHomeScreen.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            appsViewHomeScreen.textPaint.setStyle(Paint.Style.FILL);
            appsViewHomeScreen.textPaint.setTextAlign(Paint.Align.LEFT);
            appsViewHomeScreen.arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            appsViewHomeScreen.arcBounds = new RectF();
        }
        appsViewHomeScreen.label = context.getResources().getString(R.string.apps);
        int r =statusIconColumnWidth;
        int r1 =statusIconColumnWidth;

        RelativeLayout.LayoutParams labelParams=new RelativeLayout.LayoutParams(r,r1);
        final AppsArcView appsViewHomeScreen_=appsViewHomeScreen;
        appsViewHomeScreen_.setLayoutParams(labelParams);
        // A shift of six units, 144, means the 216 square starts at screen x 72 and ends at 288,
        // straddling the column edge.
        int xappsViewHomeScreen_=-6*unit_;
        int yappsViewHomeScreen_=0;
        appsViewHomeScreen_.setX(xappsViewHomeScreen_);
        appsViewHomeScreen_.setY(yappsViewHomeScreen_);
        appsViewHomeScreen_.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(appsViewHomeScreen_);
        defaultButtonLayout.addView(appsViewHomeScreen_);
        appsViewHomeScreen_.setOnClickListener(new AppsClickListener(this, 19));
        // Only the root is returned and the caller attaches it; its key parts stay reachable
        // through the fields set above.
        return rl;

    }
}
