package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's codec info; b holds the player's session. */
public class FH {

    public EH b;
}
