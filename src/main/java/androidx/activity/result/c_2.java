package androidx.activity.result;

/** The launcher's handle for an activity started for a result; no screen of the launcher uses one yet. */
public abstract class c_2 {
}
