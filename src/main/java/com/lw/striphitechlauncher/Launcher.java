package com.lw.striphitechlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import anim.AnimatingView;
import app.home.widgets.App;
import app.home.widgets.HomeScreenBuilder;
import app.launcher.LauncherState;
import apps.AppConfig;
import launcher.db.AppDatabaseHelper;
import settings.KeyboardSettings;

/**
 * The home activity. It measures the screen, reads the theme from the stored settings, and shows
 * HomeScreenBuilder's layout; the apps and settings panels open over it.
 */
public class Launcher extends AppCompatActivity {
    public static Launcher instance;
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
        spacing = unit * 2 / 5;
        padding = unit / 2;
        state = new LauncherState();
        KeyboardSettings settings = new KeyboardSettings(this);
        App.prefs = settings;
        App.player = new App.Player(this);
        HomeScreenBuilder.sharedState = settings;
        loadHomeApps(settings);
        super.onCreate(savedInstanceState);
        homeScreenBuilder = new HomeScreenBuilder();
        homeScreenBuilder.context = this;
        rootLayout = new FrameLayout(this);
        rootLayout.addView(homeScreenBuilder.buildLayout());
        setContentView(rootLayout);
    }

    /**
     * The home apps come from the database. A new install (no rows yet) is filled once with the
     * launchable apps, as ICON tiles in the order the PackageManager gives them. Hidden apps are
     * left out of what the launcher shows.
     */
    public void loadHomeApps(KeyboardSettings settings) {
        List<AppConfig> apps = AppDatabaseHelper.INSTANCE.loadApps();
        if (apps == null) {
            apps = new ArrayList<>();
            Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo info : getPackageManager().queryIntentActivities(launchable, 0)) {
                apps.add(new AppConfig(apps.size(), info.loadLabel(getPackageManager()).toString(),
                        info.activityInfo.packageName, info.activityInfo.name, "ICON", null, null));
            }
            if (!apps.isEmpty()) {
                AppDatabaseHelper.INSTANCE.saveApps(apps, settings);
            }
        }
        Set<String> hidden = AppDatabaseHelper.INSTANCE.loadHiddenApps();
        homeApps = new ArrayList<>();
        for (AppConfig app : apps) {
            if (hidden == null || !hidden.contains(app.activityName + "##" + app.packageName)) {
                homeApps.add(app);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (state.animatedViews == null) {
            return;
        }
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
            case 3 -> showPage(homeScreenBuilder.pager.getCurrentItem() + 1);
            case 4 -> showPage(homeScreenBuilder.pager.getCurrentItem() - 1);
            case 5 -> showPage(0);
            default -> {
            }
        }
    }

    public void showPage(int page) {
        closePanel();
        homeScreenBuilder.pager.setCurrentItem(Math.max(0, Math.min(2, page)));
    }

    /** A long press on a page opens the settings panel. */
    public static void handleLongPress() {
        instance.openSettingsPanel();
    }

    /** Closes what the launcher opened over its home screen. */
    public static void closeLauncher() {
        instance.closePanel();
    }

    public void openAppsPanel() {
    }

    public void openSettingsPanel() {
    }

    /** Shows a panel over the home screen, in place of any open one. */
    public void showPanel(View view) {
        closePanel();
        panel = view;
        rootLayout.addView(view);
    }

    public void closePanel() {
        if (panel != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
            panel = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (panel != null) {
            closePanel();
        } else {
            super.onBackPressed();
        }
    }
}
