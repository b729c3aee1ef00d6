/*
 * Sets the launcher's shared statics in onCreate before the superclass restores state. It then
 * builds the home pager from HomeScreenBuilder, with an optional pattern wallpaper underneath, and
 * keeps at most one panel (the apps grid or keyboard settings) above it in rootLayout. Gestures
 * and long presses go through runGestureAction and the static handleLongPress and closeLauncher,
 * which depend on instance. The resumed flag and the animation preference together decide whether
 * views animate. Back closes an open panel before it leaves the activity.
 */
package com.lw.striphitechlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.keyboard.KeyboardDownloadTask;
import anim.AnimatingView;
import app.drawing.BaseCanvasView;
import app.drawing.ColorPatternView;
import app.drawing.FaceView;
import app.drawing.GlyphView;
import app.drawing.LineArtView;
import app.drawing.PatternView;
import app.home.widgets.App;
import app.home.widgets.HomeScreenBuilder;
import app.keyboard.KeyboardListAdapter;
import app.keyboard.KeyboardPanel;
import app.keyboard.ToggleListener;
import app.launcher.IconConfig;
import app.launcher.LauncherState;
import app.ui.ShapeLayout;
import app.ui.TileGridView;
import apps.AppConfig;
import launcher.db.AppDatabaseHelper;
import settings.KeyboardSettings;
import app.launcher.CurrentPage;

/**
 * The home activity. It measures the screen, reads the theme from the stored settings, and shows
 * HomeScreenBuilder's layout; the apps and settings panels open over it.
 */
public class Launcher extends AppCompatActivity {
    /**
     * Static so helpers such as HexFormat.launchApp and handleLongPress can reach the activity; it
     * holds the most recently created instance.
     */
    public static Launcher instance;
    /**
     * Replaced in every onCreate, so views registered by an earlier layout are dropped.
     */
    public static LauncherState state;
    public static Context appContext;

    public int screenWidth;
    public int screenHeight;
    /** Layout unit: 20 px on a 1080 px wide screen. */
    public int unit;
    public int spacing;
    public int padding;
    public String databaseName = "launcher.db";
    public List<AppConfig> homeApps;
    public HomeScreenBuilder homeScreenBuilder;
    public FrameLayout rootLayout;
    /** The open apps or settings panel, or null. */
    public View panel;
    public boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first: the pager's fragments read it when the fragment manager restores them.
        instance = this;
        appContext = getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        unit = screenWidth / 54;
        // With unit 20, spacing is 8 and padding 10; integer division rounds down, so a 720 px
        // screen gives unit 13, spacing 5 and padding 6.
        spacing = unit * 2 / 5;
        padding = unit / 2;
        state = new LauncherState();
        KeyboardSettings settings = new KeyboardSettings(this);
        // App.prefs and HomeScreenBuilder.sharedState share one KeyboardSettings object, so a
        // write through either is seen by both.
        App.prefs = settings;
        App.player = new App.Player(this);
        HomeScreenBuilder.sharedState = settings;
        loadHomeApps(settings);
        // Called only after the statics above are in place, since fragments restored here may read
        // them.
        super.onCreate(savedInstanceState);
        // The new shell opens on the home page.
        CurrentPage.index = 0;
        homeScreenBuilder = new HomeScreenBuilder();
        homeScreenBuilder.context = this;
        rootLayout = new FrameLayout(this);
        rootLayout.addView(homeScreenBuilder.buildLayout());
        // Inserted at index 0 so the wallpaper draws beneath the home layout in the FrameLayout.
        BaseCanvasView wallpaper = createWallpaper(settings.getWallpaperNo());
        if (wallpaper != null) {
            rootLayout.addView(wallpaper, 0);
        }
        setContentView(rootLayout);
    }

    /**
     * The pattern wallpaper with this TAB_WALLPAPER number, in the theme colour at its default
     * brightness; null when its row is locked or no pattern has the number.
     */
    public BaseCanvasView createWallpaper(int number) {
        // The lock check runs first, so a locked number returns null even when it names a pattern.
        if (AppDatabaseHelper.INSTANCE.isWallpaperLocked(number)) {
            return null;
        }
        String color = getThemeColor();
        BaseCanvasView view = switch (number) {
            case 1 -> new ColorPatternView(this, screenWidth, screenHeight, -1, color, false);
            case 2 -> new FaceView(this, screenWidth, screenHeight, -1, color, false);
            case 3 -> new GlyphView(this, screenWidth, screenHeight, -1, color, false);
            case 4 -> new LineArtView(this, screenWidth, screenHeight, -1, color, false);
            case 5 -> new PatternView(this, screenWidth, screenHeight, -1, color, false);
            default -> null;
        };
        if (view != null) {
            // Brightness comes from the view's own default once it is built.
            view.setBrightness(view.getDefaultBrightness());
        }
        return view;
    }

    /**
     * The home apps come from the database. A new install (no rows yet) is filled once with the
     * launchable apps, as ICON tiles in the order the PackageManager gives them. Hidden apps are
     * left out of what the launcher shows.
     */
    public void loadHomeApps(KeyboardSettings settings) {
        List<AppConfig> apps = AppDatabaseHelper.INSTANCE.loadApps();
        // Only a null result triggers the fill; an empty list from the database is kept as it is.
        if (apps == null) {
            apps = new ArrayList<>();
            Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo info : getPackageManager().queryIntentActivities(launchable, 0)) {
                // apps.size() before each add numbers the icons 0, 1, 2 and so on, in query order.
                apps.add(new AppConfig(apps.size(), info.loadLabel(getPackageManager()).toString(),
                        info.activityInfo.packageName, info.activityInfo.name, "ICON", null, null));
            }
            // Nothing is saved when the query finds no apps, so the next start tries the fill
            // again.
            if (!apps.isEmpty()) {
                AppDatabaseHelper.INSTANCE.saveApps(apps, settings);
            }
        }
        Set<String> hidden = AppDatabaseHelper.INSTANCE.loadHiddenApps();
        homeApps = new ArrayList<>();
        for (AppConfig app : apps) {
            // A hidden entry is the activity name, "##", then the package name, e.g. "Main##pkg";
            // a null set means nothing is hidden.
            if (hidden == null || !hidden.contains(app.activityName + "##" + app.packageName)) {
                homeApps.add(app);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before updateAnimations reads it, and cleared before it in onPause, so views stop
        // animating when the activity leaves the foreground.
        resumed = true;
        updateAnimations();
    }

    @Override
    protected void onPause() {
        resumed = false;
        updateAnimations();
        super.onPause();
    }

    /** The animated views run while the launcher is resumed and the animation setting is on. */
    public void updateAnimations() {
        // Nothing to do until a layout has supplied the list.
        if (state.animatedViews == null) {
            return;
        }
        // Animation counts as on when the preference was never stored.
        boolean on = resumed && App.prefs.getBoolean(R.string.pref_key__animation_status, true);
        for (AnimatingView view : state.animatedViews) {
            view.setAnimating(on);
        }
    }

    /** The theme colour, 6 hex digits without '#'. */
    public String getThemeColor() {
        return App.prefs.getString(R.string.pref_key__theme_color, "00E5FF");
    }

    public Typeface getTypeface() {
        return Typeface.create(App.prefs.getString(R.string.pref_key__theme_font, "sans-serif"), Typeface.NORMAL);
    }

    /** App icons are tinted in the theme colour. */
    public String getIconTint() {
        return getThemeColor();
    }

    /** The size at which app tiles are laid out. */
    public int getCellSize() {
        // A fifth of the width: 216 px on a 1080 px screen.
        return screenWidth / 5;
    }

    /**
     * The gestures' actions, fixed in code: 1 long press opens the settings panel, 2 swipe up the
     * apps panel, 3 swipe left shows the next page, 4 swipe down the previous one, 5 double tap
     * the home page.
     */
    public void runGestureAction(int gesture) {
        switch (gesture) {
            case 1 -> openSettingsPanel();
            case 2 -> openAppsPanel();
            // The page next to the current one may lie outside 0 to 2; showPage clamps it.
            case 3 -> showPage(homeScreenBuilder.pager.getCurrentItem() + 1);
            case 4 -> showPage(homeScreenBuilder.pager.getCurrentItem() - 1);
            case 5 -> showPage(0);
            default -> {
            }
        }
    }

    public void showPage(int page) {
        // Any open panel is closed first, so the new page is visible after the switch.
        closePanel();
        // Clamped to 0 to 2: page 3 becomes 2, and -1 becomes 0.
        homeScreenBuilder.pager.setCurrentItem(Math.max(0, Math.min(2, page)));
    }

    /** A long press on a page opens the settings panel. */
    public static void handleLongPress() {
        // Needs onCreate to have set instance; before that this throws NullPointerException.
        instance.openSettingsPanel();
    }

    /** Closes what the launcher opened over its home screen. */
    public static void closeLauncher() {
        instance.closePanel();
    }

    /**
     * The apps panel: a rounded panel in the theme colour over the lower three quarters of the
     * screen, holding a 4-column grid of the launcher's apps (hidden ones left out), which scrolls
     * when they are more than it holds. The last row is filled up with empty labels.
     */
    public void openAppsPanel() {
        // The hidden set is read again here, so an app hidden after loadHomeApps also stays out of
        // the grid.
        Set<String> hidden = AppDatabaseHelper.INSTANCE.loadHiddenApps();
        ArrayList<String> labels = new ArrayList<>();
        for (AppConfig app : homeApps) {
            if (hidden == null || !hidden.contains(app.activityName + "##" + app.packageName)) {
                labels.add(app.appName);
            }
        }
        // Ceiling division: 9 labels give 3 rows, and the loop pads to 12 with three empty labels;
        // no apps give 0 rows.
        int rows = (labels.size() + 3) / 4;
        while (labels.size() < rows * 4) {
            labels.add("");
        }
        IconConfig config = new IconConfig();
        config.width = getCellSize();
        config.height = getCellSize();
        config.tint = getIconTint();
        config.color = getThemeColor();
        config.textColor = "FFFFFF";
        config.typeface = getTypeface();
        int panelHeight = screenHeight * 3 / 4;
        // A row takes less than a quarter of the width, so this height holds every row.
        int gridHeight = Math.max(panelHeight, rows * screenWidth / 4);
        TileGridView grid = new TileGridView(this, screenWidth, gridHeight, labels, config, rows);
        // A minimum height keeps the grid at gridHeight when the ScrollView measures it.
        grid.setMinimumHeight(gridHeight);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(grid);
        ShapeLayout apps = new ShapeLayout(this, getThemeColor(), 0);
        apps.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Gravity.BOTTOM anchors the panel of height panelHeight to the lower edge of rootLayout.
        apps.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight, Gravity.BOTTOM));
        showPanel(apps);
    }

    /**
     * The keyboard settings panel: the keyboards whose previews ship in assets/keyboards, and the
     * "use default keyboard" toggle, which hides the list while it is checked.
     */
    public void openSettingsPanel() {
        // The panel's views are found by id in its layout; the adapter gets the asset keyboards
        // sorted by number and the stored font name.
        KeyboardPanel settings = new KeyboardPanel(R.layout.keyboard_panel);
        settings.container = settings.findViewById(R.id.container);
        settings.list = settings.findViewById(R.id.list);
        settings.list.setAdapter(new KeyboardListAdapter(this, this, screenWidth, screenHeight,
                KeyboardDownloadTask.listKeyboards(this, "keyboards"), "keyboards",
                App.prefs.getString(R.string.pref_key__theme_font, "sans-serif"), Color.WHITE, getTypeface(), App.prefs, 0));
        CompoundButton toggle = settings.findViewById(R.id.toggle);
        // Set before setChecked, so a change caused by restoring the stored value reaches the
        // listener and updates the list's visibility.
        toggle.setOnCheckedChangeListener(new ToggleListener(settings, 0));
        toggle.setChecked(App.prefs.getBoolean(R.string.pref_key__use_default_keyboard, false));
        showPanel(settings);
    }

    /** Shows a panel over the home screen, in place of any open one. */
    public void showPanel(View view) {
        // Replaces rather than stacks: at most one panel is open, and it is added last so it draws
        // above the home layout and the wallpaper.
        closePanel();
        panel = view;
        rootLayout.addView(view);
    }

    public void closePanel() {
        if (panel != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            // Cleared, so a later close or back press sees no panel.
            panel = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only when none is open does it fall back to the default
        // behaviour.
        if (panel != null) {
            closePanel();
        } else {
            super.onBackPressed();
        }
    }
}
