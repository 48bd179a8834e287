package androidx.activity.result;

/** Holds the music player view (j) that the dashboard lays out in its music panel. */
public final class b_2 {
    public Object j;

    public b_2(Object j) {
        this.j = j;
    }
}
