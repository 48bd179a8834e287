package core;

/** State shared by the launcher's parts while the launcher runs. */
public final class LauncherState {
    /** The running launcher's state; null until the launcher is created. */
    public static LauncherState current;
    /** The widget (CLOCK, BATTERY, MEMORY, CALENDER, MAP) waiting for the user to pick its app. */
    public static String bindWidget;
    /** Whether the search opened the soft keyboard. */
    public static boolean keyboardOpen;
    /** The dock's state; set once the dock is built, so that a closing search can show it again. */
    public static Object dockState;
    /** The quotes page's quotes (quotes.QuoteItem), read from the string array R.array.quotes at start. */
    public static java.util.List<quotes.QuoteItem> quotes;
    /** The stored notes (NoteItem) in the notes list's order; loaded from the database at start. */
    public static java.util.ArrayList notes;
    /** Holds in view the notes page's layouts, the same NotesViews as DashboardBuilder.widgets.notes. */
    public static final Container notesContainer = new Container();
    /** Whether the add or edit note dialog is open. */
    public static boolean isAddNotesOpen;

    /** Holder of one shared view object. */
    public static final class Container {
        /**
         * Null until a part stores a view here. It is typed Object, so readers cast it back to the
         * stored type, and a wrong type fails only at that cast.
         */
        public Object view;
    }
}
