package androidx.activity.result;

import android.graphics.Color;
import android.graphics.Paint;

/** The app's colour and layout arithmetic helpers. Colours are "#" or "#AA" prefixes plus 6 hex digits. */
public final class b_2 {
    private b_2() {
    }

    public static void w(StringBuilder sb, String s, Paint p) {
        p.setColor(Color.parseColor(sb.append(s).toString()));
    }

    public static int g(StringBuilder sb, String s) {
        return Color.parseColor(sb.append(s).toString());
    }

    public static void u(String prefix, String hex, Paint p) {
        p.setColor(Color.parseColor(prefix + hex));
    }

    public static int f(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    public static int B(int a, int k, int b, int c) {
        return a * k + b + c;
    }

    public static float d(int a, float b, float c, int d) {
        return d - a * b / c;
    }
}
