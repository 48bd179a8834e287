package common;

/**
 * The page an app cell sits in: its root layout (the search panel's container, where the cell's
 * long-press menu goes), its SearchPanel and its layout type, "GRID_TYPE" or "LIST_TYPE".
 */
public final class LauncherHost {
    /**
     * Fields are typed Object; readers cast them, for example layoutType to String.
     */
    public Object rootLayout;
    public Object panel;
    public Object layoutType;
}
