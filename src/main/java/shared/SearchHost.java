package shared;

/** A panel that the launcher asks to close its search before it handles back itself. */
public interface SearchHost {
    /** Closes what is open; true when an active search was ended. */
    boolean closeSearch();

    boolean isCollapsed();
}
