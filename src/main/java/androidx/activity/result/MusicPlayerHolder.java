package androidx.activity.result;

/** Holds the music player view (player) that the dashboard lays out in its music panel. */
public final class MusicPlayerHolder {
    /**
     * Held as Object, so readers cast it to the view they expect.
     */
    public Object player;

    public MusicPlayerHolder(Object player) {
        this.player = player;
    }
}
