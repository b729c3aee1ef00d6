/*
 * Shows four status icons for Wi-Fi, Bluetooth, airplane mode and location, and tints each one in
 * the view colour when that feature is on. updateTint reads the system state, sets or clears a
 * colour filter on each icon, then redraws. onDraw draws whichever icons exist. touchX, touchY,
 * iconX and iconSize are shared with QuickSettingsTouchHandler, which writes the touch point and
 * reads the icon layout.
 */
package app.clockwidget;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.widget.RelativeLayout;

import app.drawing.ColorMath;
import com.lw.striphitechlauncher.Launcher;
import tinting.Tintable;
import utils.HexFormat;

public final class StatusIconsView extends RelativeLayout implements Tintable {
    public float touchX;
    public float touchY;
    public String color;
    public Paint paint;
    public Drawable airplaneIcon;
    public Drawable bluetoothIcon;
    public Drawable wifiIcon;
    public Drawable locationIcon;
    public int iconX;
    public int iconY;
    public int iconSize;
    public boolean attached;
    public boolean expanded;
    public int strokeWidth;

    public StatusIconsView(Context context) {
        super(context);
    }

    // Tints the icons of the features that are currently switched on, and clears the others
    public final void updateTint() {
        // SRC_ATOP keeps each icon's shape and alpha but paints its pixels in the colour, so an
        // icon whose feature is on shows solid in the view colour.
        if(HexFormat.isWifiEnabled()) {
            wifiIcon.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), color), PorterDuff.Mode.SRC_ATOP);
        } else {
            wifiIcon.clearColorFilter();
        }
        // getDefaultAdapter returns null on devices without Bluetooth, and that case counts as
        // off.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null && btAdapter.isEnabled()) {
            bluetoothIcon.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), color), PorterDuff.Mode.SRC_ATOP);
        } else {
            bluetoothIcon.clearColorFilter();
        }
        if(HexFormat.isAirplaneModeOn()) {
            airplaneIcon.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), color), PorterDuff.Mode.SRC_ATOP);
        } else {
            airplaneIcon.clearColorFilter();
        }
        LocationManager manager = (LocationManager)Launcher.instance.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on only when the network provider is enabled, so GPS alone leaves the
        // icon untinted.
        if(manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationIcon.setColorFilter(ColorMath.parseColor(new StringBuilder("#"), color), PorterDuff.Mode.SRC_ATOP);
        } else {
            locationIcon.clearColorFilter();
        }
        // The icons have no callback to the view, so it redraws them itself.
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // new Handler() binds to the looper of the current thread, the UI thread here, so the task
        // with code 21 runs there about 350 ms after attaching.
        new Handler().postDelayed(new PostedTask(this, 21), 350L);
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ColorMath.setColor(new StringBuilder("#"), color, paint);
        // Each icon draws at the bounds set on its Drawable, and null icons are skipped.
        if (wifiIcon != null) {
            wifiIcon.draw(canvas);
        }
        if (bluetoothIcon != null) {
            bluetoothIcon.draw(canvas);
        }
        if (airplaneIcon != null) {
            airplaneIcon.draw(canvas);
        }
        if (locationIcon != null) {
            locationIcon.draw(canvas);
        }
    }
}
