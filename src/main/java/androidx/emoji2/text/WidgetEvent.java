package androidx.emoji2.text;

/** An event a widget posts, named by named(name). */
public final class WidgetEvent {
    public String name;

    /**
     * Returns this, so the name can be set inside a chained call.
     */
    public final WidgetEvent named(String name) {
        this.name = name;
        return this;
    }
}
