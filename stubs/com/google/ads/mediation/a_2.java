package com.google.ads.mediation;

/** Stand-in for the ads SDK's native ad data: m and n, whether it handles clicks and impressions. */
public class a_2 {

    public boolean m;
    public boolean n;
}
