package colors;

import android.content.Context;

public final class ColorResolver {

    private ColorResolver() {
    }

    /** The colour resource id as a colour int, for the context's theme. */
    public static int getColor(Context context, int id) {
        // Context.getColor needs API 23 and throws Resources.NotFoundException for an unknown id.
        return context.getColor(id);
    }
}
