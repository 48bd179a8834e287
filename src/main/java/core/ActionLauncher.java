package core;

/** Companion of ActionHelper; the two hold each other. */
public final class ActionLauncher {
    /**
     * The one ActionHelper for the whole launcher, created when this class first loads.
     */
    public static final ActionHelper helper = new ActionHelper();
}
