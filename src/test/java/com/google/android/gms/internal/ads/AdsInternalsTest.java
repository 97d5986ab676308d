/*
 * Tests classes of the ads package by the values they return. JSON is built from the key constants
 * below, and a loader is assembled with most of its collaborators null. The cases cover colour and
 * text-pair parsing, image futures and lists, a call routed through a future, audio device
 * routing, a media-format session id, and the mediation listener that passes ad events to a holder
 * or to a JSON bridge.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.media.AudioDeviceInfo;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.a_2;
import com.google.ads.mediation.e_2;

import adsapi.AdMetadataParcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/** JSON keys are the protected texts themselves, as the StringDecoder stand-in hands them back. */
@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    static final String RED = "ScKit-8efebc17d260757f819ee8b27a25df31", GREEN = "ScKit-a59e766c1d71efe72935daf8c3243abd",
            BLUE = "ScKit-d56ea9c5e456c49c17bfb169d17ddaa0", TEXT1 = "ScKit-1817fec41ee29b8d419ae7ae67b64054",
            TEXT2 = "ScKit-98e3d65b0ffbd84a580301bd5ddb8558", URL = "ScKit-dbed76bea11936e4e8130f4ff58e2a54";

    /**
     * Only the application context and two collaborators are supplied, and every other constructor
     * argument is null.
     */
    static ll loader() {
        return new ll(RuntimeEnvironment.getApplication(), null, null, null, null, null, new ge(), new nt(),
                null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void llReadsColoursAndTextPairs() throws Exception {
        // With the three components at 255, 0 and 0 the expected value is opaque 0xFFFF0000. A
        // missing outer key, or any single missing component, gives null rather than a partial
        // colour.
        JSONObject json = new JSONObject().put("c", new JSONObject().put(RED, 255).put(GREEN, 0).put(BLUE, 0));
        assertEquals(Integer.valueOf(0xFFFF0000), ll.d("c", json));
        assertNull(ll.d("x", json));
        json.getJSONObject("c").remove(BLUE);
        assertNull(ll.d("c", json));

        // The pair's second item is TEXT2's value. A null object, or one missing TEXT1, gives
        // null.
        JSONObject texts = new JSONObject().put(TEXT1, "a").put(TEXT2, "b");
        assertEquals("b", ll.e(texts).second);
        assertNull(ll.e(null));
        texts.remove(TEXT1);
        assertNull(ll.e(texts));
    }

    @Test
    public void llImageFuturesAndLists() throws Exception {
        ll loader = loader();
        // Null JSON, or JSON without the URL key, gives the shared Iy.s instance. An object with a
        // URL gives a ready result with that URI, scale 1.0 and width -1.
        assertSame(Iy.s, loader.a(null, true));
        assertSame(Iy.s, loader.a(new JSONObject(), false));
        JSONObject image = new JSONObject().put(URL, "http://h/i.png");
        R8 ready = (R8) loader.a(image, true).get();
        assertEquals("http://h/i.png", ready.uri.toString());
        assertEquals(1.0, ready.scale, 0);
        assertEquals(-1, ready.width);

        // The array holds three copies of the same image. With the third argument false only one
        // result comes back, with true all three do, and a null array gives an empty list.
        JSONArray images = new JSONArray().put(image).put(image).put(image);
        assertEquals(1, ((List) loader.b(images, true, false).get()).size());
        assertEquals(3, ((List) loader.b(images, true, true).get()).size());
        assertTrue(((List) loader.b(null, true, true).get()).isEmpty());
    }

    @Test
    public void IlCallsThroughItsFuture() throws Exception {
        Gl parts = new Gl();
        parts.e = he.f;
        Il il = new Il(parts);
        JSONObject request = new JSONObject();
        // With no engine set, the call returns Iy.s at once. Once an engine is set on il, the
        // answer stays pending until the engine receives "ready", and then yields the request
        // object itself.
        assertSame(Iy.s, il.a("f", request));
        ie engine = new ie();
        il.m = engine;
        K2.b_2 answer = il.a("f", request);
        assertFalse(answer.isDone());
        engine.b("ready");
        assertSame(request, answer.get());
    }

    @Test
    public void lIRoutesAndClearsTheDevice() {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        kI sink = new kI();
        sink.s = new vc();
        // Passing a device stores it in two places on the sink, and passing null clears both.
        lI.a(sink, device);
        assertSame(device, sink.R.a);
        assertSame(device, ((OH) sink.s.y).a);
        lI.a(sink, null);
        assertNull(sink.R);
        assertNull(sink.s.y);
    }

    @Test
    public void IISetsOnlyARealSessionId() {
        CI codec = new CI();
        codec.b = new MediaFormat();
        FH info = new FH();
        info.b = new EH();
        // LOG_SESSION_ID_NONE leaves the format with no keys at all, while a real id "s1" is
        // written under the key asserted below.
        info.b.a = LogSessionId.LOG_SESSION_ID_NONE;
        II.a(codec, info);
        assertTrue(codec.b.getKeys().isEmpty());
        info.b.a = new LogSessionId("s1");
        II.a(codec, info);
        assertEquals("s1", codec.b.getString("ScKit-073dfbf97a0337447895bcb421cf0cce"));
    }

    @Test
    public void mediationListenerForwardsAndSerialises() {
        List<String> calls = new ArrayList<>();
        // Across the nine events, only five reach the jb, in the order q, c, p, b, p. Which method
        // fires depends on whether holder.t is set, on its m flag and on whether holder.u is set.
        // Calling c throws RemoteException, and the sequence carries on, so that exception does
        // not escape the listener.
        tt holder = new tt();
        holder.s = new jb() {
            public void q() { calls.add("q"); }
            public void p() { calls.add("p"); }
            public void b() { calls.add("b"); }
            public void c() throws RemoteException { calls.add("c"); throw new RemoteException(); }
        };
        e_2 listener = new e_2(new AbstractAdViewAdapter() { }, holder);
        listener.onAdClicked();
        listener.onAdLoaded();
        listener.onAdClosed();
        listener.onAdImpression();
        a_2 data = new a_2();
        holder.t = data;
        listener.onAdClosed();
        listener.onAdImpression();
        data.m = true;
        listener.onAdClosed();
        data.m = false;
        holder.u = new n9();
        listener.onAdImpression();
        listener.onAdClosed();
        assertEquals(Arrays.asList("q", "c", "p", "b", "p"), calls);
        AdMetadataParcel metadata = new AdMetadataParcel(new Bundle());
        listener.onAdMetadataChanged(metadata);
        // The metadata object is stored on the holder itself, as the same instance.
        assertSame(metadata, holder.metadata);

        // Built with an fn and an ad unit, the listener turns the bundle k=v into the JSON string
        // {"k":"v"} and passes it to X3 together with "unit".
        String[] sent = new String[2];
        e_2 bridge = new e_2(new fn() {
            public void X3(String json, String adUnit) { sent[0] = json; sent[1] = adUnit; }
        }, "unit");
        bridge.onAdClicked();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bridge.onAdMetadataChanged(new AdMetadataParcel(bundle));
        assertArrayEquals(new String[] {"{\"k\":\"v\"}", "unit"}, sent);
    }
}
