package com.bumptech.glide;

/** An app entry: its label, package and activity, and flag i. */
public final class AppEntry {
    public String label;
    public String packageName;
    /**
     * When this is null, ActionHelper.launchApp starts the package's launch intent instead.
     */
    public String activityName;
    public boolean i;
}
