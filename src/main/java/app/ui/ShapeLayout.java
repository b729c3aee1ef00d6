/*
 * Custom RelativeLayout that paints its own background: a rectangle whose top corners are rounded
 * with quadratic curves and whose bottom corners are square. The constructor prepares a reusable
 * Paint and Path, picking the paint's starting color by type, and onDraw rebuilds the path from
 * the current size on every draw, fills it black, then fills it again with a color ColorMath
 * builds from colorHex.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import com.lw.striphitechlauncher.Launcher;
import app.drawing.ColorMath;

public final class ShapeLayout extends RelativeLayout {
    public float cornerRadius;
    public int height;
    public final String colorHex;
    public final Paint paint;
    public final Path path;
    public final int shapeType;
    public int width;

    public ShapeLayout(Launcher launcher, String colorHex, int type) {
        super(launcher);
        this.shapeType = type;
        // Any type other than 1 starts the paint at #262626; type 1 passes "#" and colorHex to
        // ColorMath instead.
        if (type != 1) {
            this.colorHex = colorHex;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint = paint;
            paint.setColor(Color.parseColor("#262626"));
            paint.setStyle(Paint.Style.FILL);
            this.path = new Path();
            // A ViewGroup skips onDraw by default, so this call is needed for the shape to be
            // painted at all.
            setWillNotDraw(false);
            return;
        }
        this.colorHex = colorHex;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        ColorMath.setColor("#", colorHex, paint);
        paint.setStyle(Paint.Style.FILL);
        this.path = new Path();
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both branches draw the same shape, so shapeType changes only the constructor's starting
        // paint color.
        switch (this.shapeType) {
            case 0: {
                super.onDraw(canvas);
                this.width = getWidth();
                this.height = getHeight();
                // Corner radius is 9% of the current width, so a 200-pixel-wide layout gets
                // 18-pixel corners; width and height are re-read each draw so the path follows
                // resizes.
                float corner = this.width * 0.09f;
                this.cornerRadius = corner;
                this.path.reset();
                this.path.moveTo(corner, 0.0f);
                this.path.lineTo(this.width - corner, 0.0f);
                Path path = this.path;
                int right = this.width;
                path.quadTo(right, 0.0f, right, this.cornerRadius);
                this.path.lineTo(this.width, this.height);
                this.path.lineTo(0.0f, this.height);
                this.path.lineTo(0.0f, this.cornerRadius);
                this.path.quadTo(0.0f, 0.0f, this.cornerRadius, 0.0f);
                // The paint color is reset here on every draw, replacing whatever color the
                // constructor chose.
                this.paint.setColor(Color.BLACK);
                canvas.drawPath(this.path, this.paint);
                ColorMath.setColor("#33", this.colorHex, this.paint);
                canvas.drawPath(this.path, this.paint);
                return;
            }
            default: {
                super.onDraw(canvas);
                this.width = getWidth();
                this.height = getHeight();
                float corner = this.width * 0.09f;
                this.cornerRadius = corner;
                this.path.reset();
                this.path.moveTo(corner, 0.0f);
                this.path.lineTo(this.width - corner, 0.0f);
                Path path = this.path;
                int right = this.width;
                path.quadTo(right, 0.0f, right, this.cornerRadius);
                this.path.lineTo(this.width, this.height);
                this.path.lineTo(0.0f, this.height);
                this.path.lineTo(0.0f, this.cornerRadius);
                this.path.quadTo(0.0f, 0.0f, this.cornerRadius, 0.0f);
                this.paint.setColor(Color.BLACK);
                canvas.drawPath(this.path, this.paint);
                ColorMath.setColor("#33", this.colorHex, this.paint);
                canvas.drawPath(this.path, this.paint);
                return;
            }
        }
    }
}
