package com.bumptech.glide;

/** An app entry: label j, package k, activity l. */
public final class k_2 {
    public String j;
    public String k;
    public String l;
    public boolean i;
}
