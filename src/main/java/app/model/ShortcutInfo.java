package app.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * Serializable, so every field type here must stay serializable when instances are written out.
 */
public final class ShortcutInfo implements Serializable
{
	public String packageName;
	public String title;
	public Uri iconUri;
	public int position;
	public long timestamp;
}
