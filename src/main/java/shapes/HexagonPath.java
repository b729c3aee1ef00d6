/*
 * Builds a closed regular polygon into one reused Path, clearing it first so each build replaces
 * the previous shape.
 */
package shapes;

import android.graphics.Path;

/** A regular polygon path, rebuilt for each draw. */
public final class HexagonPath {
    public final Path path = new Path();

    /** Builds the polygon of the given sides around (cx, cy), its first corner to the right. */
    public void build(float cx, float cy, float radius, int sides) {
        path.reset();
        for (int i = 0; i < sides; i++) {
            // Corners are spaced 2π/sides apart. With 6 sides the angles are 0°, 60° and so on up
            // to 300°. Screen y grows downward, so the second corner lies below and to the right.
            // A sides value below 1 leaves the path empty.
            double angle = 2 * Math.PI * i / sides;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
