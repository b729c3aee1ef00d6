package com.bumptech.glide;

/** The launcher's current pager page: 0 home, 1 music, 2 weather. */
public final class d_2 {
    public static int i;

    private d_2() {
    }
}
