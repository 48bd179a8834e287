package app.model;

import java.io.Serializable;

/**
 * Serializable, so every field type here must stay serializable when instances are written out.
 */
public final class ShortcutInfo implements Serializable
{
	public String packageName;
	public String title;
	/** The icon's Uri as text (Uri.toString()); android.net.Uri is not serializable. */
	public String iconUri;
	public int position;
	public long timestamp;
}
