package com.google.android.gms.common.internal;

/** Makes the tag of a logged event. */
public final class n_2 {
    public final String a(String tag) {
        return "Launcher/" + tag;
    }
}
