package androidx.emoji2.text;

/** An event a widget posts, named by c(name). */
public final class s_2 {
    public String name;

    public final s_2 c(String name) {
        this.name = name;
        return this;
    }
}
