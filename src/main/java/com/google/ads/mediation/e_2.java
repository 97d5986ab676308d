/*
 * Routes ad lifecycle callbacks from AdListenerBase into forwarding calls, with the behaviour set
 * by the mode in r, which each constructor fixes. In mode 0 (adapter constructor), the click,
 * close, impression and load callbacks cast t to AdapterHolder and then to tt. They log, and then
 * call a method on the holder's s field as a jb, catching RemoteException and logging it. Close
 * and impression events can also be dropped by checks on the holder's t and u fields. Mode 1
 * (bridge constructor) reacts only to metadata changes, passing the serialized parcel and the ad
 * unit string held in s. onAdOpened does nothing in either mode.
 */
package com.google.ads.mediation;

import adcommon.AdLog;

import android.os.RemoteException;

import adsapi.AdListenerBase;
import adsapi.AdMetadataParcel;

import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.tt;

import adutil.DebugLog;

import admediation.AdapterHolder;

import stringkit.protect.runtime.internal.codec.support.StringDecoder;

public final class e_2 extends AdListenerBase {
    /**
     * Mode selector, final and set only by the constructors: 0 for the adapter/holder pair, 1 for
     * the bridge/ad-unit pair.
     */
    public final int r;
    /**
     * Typed Object so both constructors can share it: the adapter in mode 0, the ad unit String in
     * mode 1, so readers must cast according to r.
     */
    public final Object s;
    /**
     * The AdapterHolder in mode 0 and the fn bridge in mode 1; onAdMetadataChanged casts it
     * according to r.
     */
    public final Object t;

    /**
     * Selects mode 1, in which only onAdMetadataChanged does any work.
     */
    public e_2(fn adMessagingBridge, String adUnit) {
        this.r = 1;
        this.s = adUnit;
        this.t = adMessagingBridge;
    }

    /**
     * Selects mode 0, in which the holder's fields drive the click, close, impression, load and
     * metadata forwarding.
     */
    public e_2(AbstractAdViewAdapter adapter, AdapterHolder adapterHolder) {
        this.r = 0;
        this.s = adapter;
        this.t = adapterHolder;
    }


    @Override // adsapi.AdListenerBase
    public void onAdClicked() {
        switch (this.r) {
            case 0:
                // Assumes the holder given to the constructor is a tt; any other AdapterHolder
                // type throws ClassCastException here.
                tt adapterHolder = (tt) ((AdapterHolder) this.t);
                // getClass() throws NullPointerException for a null holder, so that case fails
                // before anything is logged.
                adapterHolder.getClass();
                AdLog.debug(StringDecoder.decode("ScKit-0d09043948431444691df0c9abb70a78c6e6574d36ff8be0e46bb691a05b0064060cba3ededd6252529e380faa36d6de", "ScKit-73567cf6e200922f"));
                DebugLog.info(StringDecoder.decode("ScKit-8418d9bef43e3051598fb1820b81f788a4ceec4e0f8c99c90725495040615573", "ScKit-73567cf6e200922f"));
                // RemoteException is caught and only logged, so a failed forward never reaches the
                // caller.
                try {
                    ((jb) adapterHolder.s).q();
                    return;
                } catch (RemoteException e) {
                    DebugLog.error(StringDecoder.decode("ScKit-488b6cfe4147d58d10d07a68f474095ebe1b5e6bd1a4d1201703f6ed88bca2705bfef780f9e884b430db5ca9f4a75eff", "ScKit-73567cf6e200922f"), e);
                    return;
                }
            // Mode 1 ignores clicks.
            default:
                return;
        }
    }

    @Override // adsapi.AdListenerBase
    public void onAdClosed() {
        switch (this.r) {
            case 0:
                tt adapterHolder = (tt) ((AdapterHolder) this.t);
                adapterHolder.getClass();
                AdLog.debug(StringDecoder.decode("ScKit-ec15ac4459cf6317cb2befa03305b9eb52f3f1c617dff4884b474aa1f022aad3175f0db89e1dac462eb5dad41bf2484d", "ScKit-5ee274c1c450b240"));
                a_2 nativeAdData = (a_2) adapterHolder.t;
                n9 nativeAdPayload = (n9) adapterHolder.u;
                String failureMessage = StringDecoder.decode("ScKit-4204f8556acfcfc15e6e9f3fdf88e3dbe175699909ec75cd71358f14ee440541b476c26bde3a157b2838e9194b87627b", "ScKit-5ee274c1c450b240");
                // Forwarding goes ahead when u is non-null, or when u is null but t is non-null
                // with its m flag set. Example: u null and t null logs the failure message with a
                // null cause and returns; u null with t.m false logs at info level and returns
                // without calling p().
                if (nativeAdPayload == null) {
                    if (nativeAdData == null) {
                        DebugLog.error(failureMessage, null);
                        return;
                    }
                    if (!nativeAdData.m) {
                        DebugLog.info(StringDecoder.decode("ScKit-e168ed6ac0c8d3b1fd4bbb13b0fcd182079256abaa8cfacee04ae3712b55ae8933d871905a3d883b11f9ece1e47b567b7c11818da4766dff21c6f56061dcbf65136a8d77cf5e932f4b4f3560897fcd1681eb3c7ff1a70dbdeb3a67636d381adc", "ScKit-5ee274c1c450b240"));
                        return;
                    }
                }
                // Reached only with a non-null u, or with a non-null t whose m flag is true.
                DebugLog.info(StringDecoder.decode("ScKit-86a4e1f81082bc450b7662f579a17283b3e81d27e2b06973ad0ce95dfbacfaac", "ScKit-5ee274c1c450b240"));
                try {
                    ((jb) adapterHolder.s).p();
                    return;
                } catch (RemoteException e) {
                    DebugLog.error(failureMessage, e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // adsapi.AdListenerBase
    public void onAdImpression() {
        switch (this.r) {
            case 0:
                tt adapterHolder = (tt) ((AdapterHolder) this.t);
                adapterHolder.getClass();
                AdLog.debug(StringDecoder.decode("ScKit-0d09043948431444691df0c9abb70a78c6e6574d36ff8be0e46bb691a05b0064060cba3ededd6252529e380faa36d6de", "ScKit-73567cf6e200922f"));
                a_2 nativeAdData = (a_2) adapterHolder.t;
                n9 nativeAdPayload = (n9) adapterHolder.u;
                String failureMessage = StringDecoder.decode("ScKit-488b6cfe4147d58d10d07a68f474095ebe1b5e6bd1a4d1201703f6ed88bca2705bfef780f9e884b430db5ca9f4a75eff", "ScKit-73567cf6e200922f");
                // Same gate as onAdClosed but on flag n: u null and t null logs an error, and u
                // null with t.n false returns without calling b().
                if (nativeAdPayload == null) {
                    if (nativeAdData == null) {
                        DebugLog.error(failureMessage, null);
                        return;
                    }
                    if (!nativeAdData.n) {
                        DebugLog.info(StringDecoder.decode("ScKit-b3e1cf01966667a1746527591f4ee78d6524bbe8f4a1d2e17e8175c62ad83ea0b7ee79cfaf1903181eb0f0007024292491bbdfb8d08fa3afa3be56a8d8abec5f8f432d49604463fdeb9eceb68cde91c1", "ScKit-73567cf6e200922f"));
                        return;
                    }
                }
                DebugLog.info(StringDecoder.decode("ScKit-8418d9bef43e3051598fb1820b81f788deebce0fee5c27372184822e54faa46e", "ScKit-73567cf6e200922f"));
                try {
                    ((jb) adapterHolder.s).b();
                    return;
                } catch (RemoteException e) {
                    DebugLog.error(failureMessage, e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // adsapi.AdListenerBase
    public void onAdLoaded() {
        // Load forwarding has no gate on t or u, unlike close and impression.
        switch (this.r) {
            case 0:
                tt adapterHolder = (tt) ((AdapterHolder) this.t);
                adapterHolder.getClass();
                AdLog.debug(StringDecoder.decode("ScKit-ec15ac4459cf6317cb2befa03305b9eb52f3f1c617dff4884b474aa1f022aad3175f0db89e1dac462eb5dad41bf2484d", "ScKit-5ee274c1c450b240"));
                DebugLog.info(StringDecoder.decode("ScKit-86a4e1f81082bc450b7662f579a17283d6c14001556a00c94e83adf38f841e47", "ScKit-5ee274c1c450b240"));
                try {
                    ((jb) adapterHolder.s).c();
                    return;
                } catch (RemoteException e) {
                    DebugLog.error(StringDecoder.decode("ScKit-4204f8556acfcfc15e6e9f3fdf88e3dbe175699909ec75cd71358f14ee440541b476c26bde3a157b2838e9194b87627b", "ScKit-5ee274c1c450b240"), e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // adsapi.AdListenerBase
    public final void onAdMetadataChanged(AdMetadataParcel adMetadataParcel) {
        // Read once before the switch, so both branches cast the same reference.
        Object target = this.t;
        switch (this.r) {
            case 0:
                ((tt) ((AdapterHolder) target)).g(adMetadataParcel);
                return;
            // Covers mode 1, the only other value r takes: the static fn.W3 serializes the parcel,
            // which goes to X3 together with the ad unit from s.
            default:
                String serializedMetadata = fn.W3(adMetadataParcel);
                ((fn) target).X3(serializedMetadata, (String) this.s);
                return;
        }
    }

    /**
     * Empty in both modes, so open events are not forwarded.
     */
    @Override // adsapi.AdListenerBase
    public void onAdOpened() {
    }
}
