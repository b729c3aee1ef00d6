/*
 * Builds a weather page as a fresh view tree on each onCreateView: a large weather icon, a
 * forecast graph, a zigzag settings tile with a hexagon and settings image, a bottom-aligned chart
 * column with a zigzag line and a touch-driven temperature graph, and a rotated refresh button.
 * Sizes come from Launcher.instance, with the width cut by a fifth to match the pager area
 * HomeScreenBuilder leaves right of its left column. Both graphs get HomeScreenBuilder.sharedState
 * and are collected in Launcher.state.widgetViews, and most other themed views go to
 * Launcher.state.register.
 */
package app.home.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lw.striphitechlauncher.Launcher;
import com.lw.striphitechlauncher.R;

import java.util.ArrayList;

import settings.KeyboardSettings;
import touch.SliderTouchListener;
import app.clockwidget.TemperatureGraphView;
import app.clockwidget.HexagonBadgeView;
import app.clockwidget.IconView;
import app.clockwidget.CircleIndicatorView;
import app.clockwidget.ForecastView;
import app.clockwidget.DrawableIconView;
import app.clockwidget.ZigzagView;
import actions.RefreshClickAction;

public class WidgetPageFragment extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a new view tree on every call. Each call also starts Launcher.state.widgetViews anew
     * with the weather graph and the slider graph, so the list holds this build's two graphs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        Launcher l=Launcher.instance;


        // Page width is the screen width less its fifth: 864 on a 1080 screen, the same as the
        // pager width in HomeScreenBuilder. The examples below use 864×1920 and unit 24.
        int screenWidth_ = l.screenWidth - l.screenWidth/5;
        int unit_=l.unit;
        String color = l.getThemeColor();
        final Context context = requireContext();
        Launcher l_=Launcher.instance;
        int screenHeight_=l_.screenHeight;
        Typeface tf=l_.getTypeface();
        RelativeLayout mainContainer = new RelativeLayout(context);
        mainContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                screenWidth_,
                screenHeight_));
        mainContainer.setBackgroundColor(Color.TRANSPARENT);
        // Long presses on parts of the page not covered by a clickable child reach this handler.
        mainContainer.setOnLongClickListener(new LongClickHandler(2));

        // The big icon is a third of the page width, 288, with its centre at 144 inside itself,
        // and sits two units (48) from the top-left corner.
        int iconSize_=screenWidth_/3;
        float bigIconSize=iconSize_;
        DrawableIconView bigIcon = new DrawableIconView(context);
        if (bigIconSize != 0.0F || bigIconSize != 0.0F) {
            bigIcon.centerY = bigIcon.centerX = bigIconSize / 2.0F;
            bigIcon.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bigIcon.icon = bigIcon.getResources().getDrawable(R.drawable.weather_icon_white);
        }
        bigIcon.setLayoutParams(new RelativeLayout.LayoutParams(iconSize_, iconSize_));
        bigIcon.setX((float) (unit_*2));
        bigIcon.setY((float) (unit_*2));
        bigIcon.setBackgroundColor(Color.TRANSPARENT);
        mainContainer.addView(bigIcon);
        bigIcon.setOnClickListener(new ActionClickListener(0));




        // The forecast graph is 648×1344 and starts 364 down; weatherLeftPadding is used as the
        // top offset.
        int weatherChartWidth=screenWidth_*3/4;
        int weatherChartHeight=screenHeight_*70/100;
        int weatherLeftPadding= screenHeight_*19/100;

        ForecastView weatherGraphView=new ForecastView(context,weatherChartWidth,weatherChartHeight,color,tf, HomeScreenBuilder.sharedState);
        weatherGraphView.setLayoutParams(new RelativeLayout.LayoutParams(
                weatherChartWidth, weatherChartHeight));
        weatherGraphView.setBackgroundColor(Color.TRANSPARENT);
        weatherGraphView.setX(0);
        weatherGraphView.setY(weatherLeftPadding);
        // widgetViews is created by the first build, so code that reads it must allow for null.
        // Each build replaces it, dropping the graphs of an earlier build.
        Launcher.state.widgetViews=new ArrayList<>();
        Launcher.state.widgetViews.add(weatherGraphView);
        mainContainer.addView(weatherGraphView);
        // The settings tile is half the page wide, 432, by two thirds of that, 288, and sits at x
        // 432, the right half.
        int settingsBoxWidth=screenWidth_/2;
        int settingsBoxHeight=settingsBoxWidth*2/3;


        ZigzagView settingsTile= new ZigzagView(settingsBoxWidth,settingsBoxHeight,context,color);

        RelativeLayout.LayoutParams settingsTileParams= new RelativeLayout.LayoutParams(settingsBoxWidth,settingsBoxHeight);
        settingsTile.setX(settingsBoxWidth);
        settingsTile.setLayoutParams(settingsTileParams);
        settingsTile.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(settingsTile);

        // The hexagon and the settings image share size 144 and position (x 216, y 144 inside the
        // tile), so the image lies over the hexagon; the click listener is set on the image.
        int hexSize_=settingsBoxHeight/2;
        HexagonBadgeView hexagonIcon = new HexagonBadgeView(context, hexSize_,hexSize_, color, unit_/4);
        hexagonIcon.setLayoutParams(new RelativeLayout.LayoutParams(
                hexSize_,hexSize_));
        hexagonIcon.setBackgroundColor(Color.TRANSPARENT);
        hexagonIcon.setX(settingsBoxHeight-3*unit_);
        hexagonIcon.setY(hexSize_);
        hexagonIcon.setGravity(Gravity.CENTER);
        hexagonIcon.setRotation(90);
        Launcher.state.register(hexagonIcon);
        settingsTile.addView(hexagonIcon);
        ImageView settingsImg = new ImageView(context);
        settingsImg.setLayoutParams(new RelativeLayout.LayoutParams(
                hexSize_, hexSize_
        ));
        settingsImg.setX(settingsBoxHeight-3*unit_);
        settingsImg.setY(hexSize_);
        settingsImg.setBackgroundColor(Color.TRANSPARENT);
        // Padding of one and a half units, 36, shrinks the settings picture inside its 144 square.
        settingsImg.setPadding((3*unit_)/2, (3*unit_)/2,(3*unit_)/2, (3*unit_)/2);
        settingsImg.setImageResource(R.drawable.settings);
        settingsTile.addView(settingsImg);
        settingsImg.setOnClickListener(new ActionClickListener(1));
        mainContainer.addView(settingsTile);

        int chartLayoutWidth=iconSize_;
        // The chart column is 288×1280, bottom-aligned, and offset to x 576, so it fills the last
        // third of the 864 page width.
        int chartLayoutHeight=screenHeight_*2/3;
        int chartLayoutPadding=screenWidth_*2/3;
        int innerVerticalPadding=screenHeight_/3;
        KeyboardSettings chartSettings=HomeScreenBuilder.sharedState;
        // The zigzag line takes a twelfth of the column height, 106, and sits at y 1174, the
        // bottom of the column.
        int lineHeight=chartLayoutHeight/12;

        RelativeLayout chartLayout= new RelativeLayout(context);
        RelativeLayout.LayoutParams chartLayoutParams=new RelativeLayout.LayoutParams(chartLayoutWidth,chartLayoutHeight);
        chartLayout.setLayoutParams(chartLayoutParams);
        chartLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        chartLayout.setBackgroundColor(Color.parseColor("#00"+color));
        chartLayout.setX(chartLayoutPadding);

        ZigzagView lineView = new ZigzagView(chartLayoutWidth, lineHeight,context, color);
        lineView.setLayoutParams(new RelativeLayout.LayoutParams(
                chartLayoutWidth, lineHeight));
        lineView.setBackgroundColor(Color.TRANSPARENT);
        lineView.setY((float) (chartLayoutHeight - lineHeight));
        Launcher.state.register(lineView);
        chartLayout.addView(lineView);
        // Graph height is the column height less the line and half the column width, plus nine
        // units: 1280 - 106 - 144 + 216 = 1246. The width is 216, centred in the 288 column.
        int graphTopPadding=chartLayoutHeight-lineHeight-chartLayoutWidth/2;
        int graphHeight=graphTopPadding+unit_*9;
        int graphWidth=chartLayoutWidth*3/4;
        Typeface tf2=Launcher.instance.getTypeface();
        TemperatureGraphView graphView = new TemperatureGraphView(context);
        graphView.unit = "";
        graphView.tempText = "";
        // Both label sets have nine entries in descending order, so each index has a label in
        // either scale.
        graphView.celsiusLabels = new String[]{"60","45","30","15","0","-15","-30","-45","-60"};
        graphView.fahrenheitLabels = new String[]{"100","75","50","25","0","-25","-50","-75","-100"};
        graphView.attached = false;
        graphView.color = color;
        graphView.settings = chartSettings;
        if (graphWidth != 0 || graphHeight != 0) {
            graphView.graphWidth = graphWidth;
            graphView.graphHeight = graphHeight;
            graphView.strokeWidth = graphWidth/60;
            graphView.centerX = graphWidth/2;
            graphView.font = tf2;
            // With graphWidth 216 the stroke is 3, the label text is 30, and markerSize is
            // graphHeight/40 + 30.
            int labelTextSize = graphWidth/7;
            graphView.markerSize = graphHeight/40 + labelTextSize;
            graphView.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            graphView.linePath = new Path();
            graphView.labelPath = new Path();
            graphView.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            graphView.textPaint.setColor(Color.WHITE);
            graphView.textPaint.setStyle(Paint.Style.FILL);
            graphView.textPaint.setAntiAlias(true);
            graphView.textPaint.setTextAlign(Paint.Align.CENTER);
            graphView.textPaint.setLinearText(true);
            graphView.textPaint.setStrokeWidth(graphView.strokeWidth);
            graphView.textPaint.setTextSize(labelTextSize);
        }
        final TemperatureGraphView graphView1=graphView;
        // The listener gets the same width and height used to size the graph, so those values must
        // change together.
        graphView1.setOnTouchListener(new SliderTouchListener(graphView, context, graphWidth, graphHeight, 2));
        RelativeLayout.LayoutParams graphViewParams= new RelativeLayout.LayoutParams(graphWidth, graphHeight);
        graphView1.setLayoutParams(graphViewParams);
        graphViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        graphView1.setBackgroundColor(Color.TRANSPARENT);
        if(Launcher.state.widgetViews==null){
            Launcher.state.widgetViews=new ArrayList<>();
        }
        Launcher.state.widgetViews.add(graphView1);
        chartLayout.addView(graphView1);



        mainContainer.addView(chartLayout);

        // The refresh circle is a sixth of the page width, 144; the icon above it is 144 wide and
        // a tenth of the screen height, 192, tall.
        int refreshButtonSize=screenWidth_/6;
        int refreshIconWidth=10*screenHeight_/100;

        int refreshButtonContainerWidth=screenWidth_/4;
        int refreshButtonContainerHeight=screenHeight_*80/100;
        LinearLayout refreshButtonContainer= new LinearLayout(context);
        LinearLayout.LayoutParams buttonLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        refreshButtonContainer.setLayoutParams(buttonLayoutParams);
        refreshButtonContainer.setBackgroundColor(Color.parseColor("#00"+color));
        // The container wraps its two children, is offset to (216, 1536) and is turned 90 degrees
        // about its centre, so its vertical stack of icon and circle runs across the screen.
        refreshButtonContainer.setX(refreshButtonContainerWidth);
        refreshButtonContainer.setY(refreshButtonContainerHeight);
        refreshButtonContainer.setRotation(90);
        refreshButtonContainer.setOrientation(LinearLayout.VERTICAL);
        refreshButtonContainer.setGravity(Gravity.CENTER_HORIZONTAL);


        IconView refreshIcon= new IconView(refreshButtonSize,refreshIconWidth, 1,context,color);
        RelativeLayout.LayoutParams iconParams=new RelativeLayout.LayoutParams(refreshButtonSize,refreshIconWidth);
        refreshIcon.setLayoutParams(iconParams);
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        refreshIcon.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(refreshIcon);
        refreshButtonContainer.addView(refreshIcon);

        String colorHex=Launcher.instance.getThemeColor();
        CircleIndicatorView refreshButton = new CircleIndicatorView(refreshButtonSize, refreshButtonSize, 0, context, colorHex);
        RelativeLayout.LayoutParams txtViewLayPms = new RelativeLayout.LayoutParams(
                refreshButtonSize, refreshButtonSize);
        refreshButton.setLayoutParams(txtViewLayPms);
        txtViewLayPms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        refreshButton.setBackgroundColor(Color.TRANSPARENT);
        Launcher.state.register(refreshButton);
        refreshButtonContainer.addView(refreshButton);
        // The image added below is not clickable by default, so taps on it reach this listener on
        // the circle.
        refreshButton.setOnClickListener(new RefreshClickAction(0));
        ImageView btnImg=new ImageView(context);
        btnImg.setLayoutParams(new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        btnImg.setImageResource(R.drawable.refresh);
        btnImg.setPadding((3*unit_)/2, (3*unit_)/2,(3*unit_)/2, (3*unit_)/2);
        refreshButton.addView(btnImg);
        // Index 2 places the button after the icon and forecast graph but before the settings tile
        // and chart, so where they overlap those two draw on top and get touches first.
        mainContainer.addView(refreshButtonContainer,2);
        // The tree is returned unattached and container is not used, leaving the fragment system
        // to add it.
        return mainContainer;
    }
}
