/*
 * Draws an upper-case page title on a straight horizontal path. The title comes from string
 * resources by CurrentPage.index: 0 home, 1 music, 2 weather. setColor and refresh both reload the
 * title and redraw when attached, and setColor also stores the hex colour that onDraw uses.
 * labelPath, textPaint and context are used without null checks, so they must be set before these
 * methods run.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

import app.launcher.CurrentPage;
import com.lw.striphitechlauncher.R;
import styling.Stylable;

public final class CurvedLabelView extends AppCompatTextView implements Stylable {
    public Path labelPath;
    public int pathLength;
    public int textSize;
    public boolean attached;
    public boolean highlighted;
    public String labelText;
    public String textColor;
    public Typeface labelTypeface;
    public TextPaint textPaint;
    public Context context;

    public CurvedLabelView(Context context) {
        super(context);
    }

    @Override
    public final void setColor(String color) {
        this.textColor = color;
        // For any index other than 0, 1 or 2 the previous title is kept.
        if(CurrentPage.index == 0) {
            labelText = context.getResources().getString(R.string.home).toUpperCase();
        }
        else if(CurrentPage.index == 1) {
            labelText = context.getResources().getString(R.string.music).toUpperCase();
        }
        else if(CurrentPage.index == 2) {
            labelText = context.getResources().getString(R.string.weather).toUpperCase();
        }
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface tf) {
        this.labelTypeface = tf;
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {
        if(CurrentPage.index == 0) {
            labelText = context.getResources().getString(R.string.home).toUpperCase();
        }
        else if(CurrentPage.index == 1) {
            labelText = context.getResources().getString(R.string.music).toUpperCase();
        }
        else if(CurrentPage.index == 2) {
            labelText = context.getResources().getString(R.string.weather).toUpperCase();
        }
        if(attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTypeface(labelTypeface);
        textPaint.setStyle(Paint.Style.FILL);
        // Text size and baseline both scale from textSize. With textSize 60 the text is 24 pixels
        // and the path runs at y 30, from x 0 to pathLength.
        textPaint.setTextSize((textSize * 40) / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // textColor holds the hex digits without the leading #, and a value that cannot be parsed
        // makes Color.parseColor throw while drawing.
        textPaint.setColor(Color.parseColor("#" + textColor));
        // The path is rebuilt on every draw, so changes to textSize or pathLength show at once.
        labelPath.reset();
        labelPath.moveTo(0, ((textSize * 50) / 100));
        labelPath.lineTo(pathLength, ((textSize * 50) / 100));
        canvas.drawTextOnPath(labelText, labelPath, 0, 0, textPaint);
    }
}
