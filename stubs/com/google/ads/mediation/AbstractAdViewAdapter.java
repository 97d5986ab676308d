package com.google.ads.mediation;

/** Stand-in for the ads SDK's base mediation adapter. */
public abstract class AbstractAdViewAdapter {
}
