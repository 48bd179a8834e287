package core;

/** Holds the launcher's settings for the parts that reach them through getInstance(). */
public final class AppController {
    /**
     * Null until other code sets it; getInstance() returns it as it is, null included.
     */
    public static AppController instance;
    public final AppSettings preferences;

    public AppController(AppSettings preferences) {
        this.preferences = preferences;
    }

    public static AppController getInstance() {
        return instance;
    }
}
