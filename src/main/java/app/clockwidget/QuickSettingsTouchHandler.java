/*
 * Turns touches on a StatusIconsView into actions. Gestures call
 * Launcher.instance.runGestureAction with codes 1 to 5, and a press on one of four icon spots
 * opens a system settings screen. On ACTION_DOWN the touch point is stored on the owner view and
 * then tested against four square hit boxes. Each box has a half-width of iconSize and is centred
 * at owner.iconX, at a height derived from touchSize.
 */
package app.clockwidget;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.lw.striphitechlauncher.Launcher;
import utils.TouchCallbacks;

public final class QuickSettingsTouchHandler extends TouchCallbacks {
    /**
     * Height of the touch area in pixels, which sets the heights of the four icon rows.
     */
    public final int touchSize;
    public final StatusIconsView owner;

    public QuickSettingsTouchHandler(StatusIconsView widget, Context context, int touchSize) {
        super(context);
        this.owner = widget;
        this.touchSize = touchSize;
    }

    @Override
    public final void onLongPress() {
        Launcher.instance.runGestureAction(1);
    }

    @Override
    public final void onSwipeUp() {
        Launcher.instance.runGestureAction(2);
    }

    @Override
    public final void onSwipeLeft() {
        Launcher.instance.runGestureAction(3);
    }

    @Override
    public final void onSwipeDown() {
        Launcher.instance.runGestureAction(4);
    }

    @Override
    public final void onDoubleTap() {
        Launcher.instance.runGestureAction(5);
    }

    @Override
    public final void onBind() {
        // A bind closes the launcher instead of running a gesture code.
        Launcher.closeLauncher();
    }

    // Icons sit in one column; a tap on an icon opens the matching system settings screen
    @Override
    public final void onTouch(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.touchX = event.getX();
            owner.touchY = event.getY();

            // The rows sit at one, three, five and seven eighths of touchSize, using integer
            // division. For touchSize 800 they are at y 100, 300, 500 and 700, a quarter of
            // touchSize apart.
            int y1 = touchSize / 8;
            // The bounds are strict, so a touch exactly on an edge misses. The four tests are
            // separate ifs, so if iconSize is more than half the row spacing one touch can open
            // two screens.
            if(owner.touchX > owner.iconX - owner.iconSize && owner.touchX < owner.iconX + owner.iconSize && owner.touchY > y1 - owner.iconSize && owner.touchY < y1 + owner.iconSize) {
                try {
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A null from resolveActivity means no app handles the action, so nothing
                    // starts. Any exception from starting it is swallowed, and the touch then does
                    // nothing.
                    if(Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            int y2 = (touchSize / 2) - y1;
            if(owner.touchX > owner.iconX - owner.iconSize && owner.touchX < owner.iconX + owner.iconSize && owner.touchY > y2 - owner.iconSize && owner.touchY < y2 + owner.iconSize) {
                try {
                    Intent intent = new Intent();
                    // Setting the action after construction works the same as passing it to the
                    // constructor.
                    intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            int y3 = (touchSize / 2) + y1;
            if(owner.touchX > owner.iconX - owner.iconSize && owner.touchX < owner.iconX + owner.iconSize && owner.touchY > y3 - owner.iconSize && owner.touchY < y3 + owner.iconSize) {
                try {
                    Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            int y4 = touchSize - y1;
            if(owner.touchX > owner.iconX - owner.iconSize && owner.touchX < owner.iconX + owner.iconSize && owner.touchY > y4 - owner.iconSize && owner.touchY < y4 + owner.iconSize) {
                try{
                    Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
