/*
 * Runnable that does one of many small jobs, picked by an int kind, on whatever thread it is
 * posted to. target and argument are untyped, and each kind casts them to the types it expects.
 * The kinds cover several jobs: measuring a server's delay and posting the next DelayedAction,
 * applying connection broadcasts to MainFragment, completing deferred providers, sets and futures,
 * running work with thread settings, and sending a tun file descriptor over a local socket. Two
 * constructors fix the kind at 11 or 12.
 */
package app.vpn;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.IntentDispatcher;

import chain.ChainStep;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ek;
import com.google.common.util.concurrent.SettableFuture;

import common.ValueHandler;

import components.DeferredProvider;
import components.DeferredSet;

import core.V2rayCore;

import executors.ThreadSettings;

import fonts.FontListener;

import futures.FutureRef;

import gate.GateCallback;
import gate.GateLoader;

import inject.ValueProvider;

import serial.SerialQueue;

import state.ConnectionState;

import tasks.TaskCompletionSource;

import work.ComputeJob;

import java.io.FileDescriptor;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Objects;
import java.util.concurrent.Callable;

import libv2ray.Libv2ray;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller's kind must match the runtime types of target and argument, or run throws
     * ClassCastException at the cast.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 11: target is the descriptor to send, and argument is the filesystem path of the local
     * socket.
     */
    public TaskRunnable(String argument, FileDescriptor target) {
        this.kind = 11;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Kind 12: label is not stored, and run uses only the loader and the callback.
     */
    public TaskRunnable(GateLoader target, String label, GateCallback argument) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by kind 4. While the set's values list is still null, the provider is queued in pending
     * without being called. Once values exists, the provider is called at once and its result is
     * added. Holding the set's lock keeps the null check and the add together, so no provider can
     * slip in between.
     */
    private void addResult() {
        DeferredSet set = (DeferredSet) target;
        ValueProvider provider = (ValueProvider) argument;
        synchronized (set) {
            if (set.values == null) {
                set.pending.add(provider);
            } else {
                set.values.add(provider.get());
            }
        }
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // argument is the config string passed to the delay measurement along with the
                // fixed test template and the probe URL. Only a delay above zero counts as
                // success, so a zero result fails the same as -1.
                String config = (String) argument;
                MainFragment fragment = (MainFragment) target;
                try {
                    Context context = fragment.I();
                    String packageResourcePath = context.getPackageResourcePath();
                    long delay;
                    try {
                        delay = Libv2ray.measureOutboundDelay(packageResourcePath,
                                "{\n  \"dns\": {\n    \"hosts\": {\n      \"domain:googleapis.cn\": \"googleapis.com\"\n    },\n    \"servers\": [\n      \"1.1.1.1\"\n    ]\n  },\n  \"inbounds\": [\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10808,\n      \"protocol\": \"socks\",\n      \"settings\": {\n        \"auth\": \"noauth\",\n        \"udp\": true,\n        \"userLevel\": 8\n      },\n      \"sniffing\": {\n        \"destOverride\": [],\n        \"enabled\": false\n      },\n      \"tag\": \"socks\"\n    },\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10809,\n      \"protocol\": \"http\",\n      \"settings\": {\n        \"userLevel\": 8\n      },\n      \"tag\": \"http\"\n    }\n  ],\n  \"log\": {\n    \"loglevel\": \"error\"\n  },\n  \"outbounds\": [\n    CONFIG_PROXY_OUTBOUND_PLACE,\n    {\n      \"protocol\": \"freedom\",\n      \"settings\": {},\n      \"tag\": \"direct\"\n    },\n    {\n      \"protocol\": \"blackhole\",\n      \"settings\": {\n        \"response\": {\n          \"type\": \"http\"\n        }\n      },\n      \"tag\": \"block\"\n    }\n  ],\n  \"remarks\": \"test\",\n  \"routing\": {\n    \"domainStrategy\": \"IPIfNonMatch\",\n    \"rules\": [\n      {\n        \"ip\": [\n          \"1.1.1.1\"\n        ],\n        \"outboundTag\": \"proxy\",\n        \"port\": \"53\",\n        \"type\": \"field\"\n      }\n    ]\n  }\n}",
                                config, "http://cp.cloudflare.com/");
                    } catch (Exception e) {
                        Log.d(V2rayCore.class.getSimpleName(), "getCurrentServerDelay -> ", e);
                        // A failed measurement becomes -1, so it falls into the failure branch
                        // below.
                        delay = -1L;
                    }
                    Activity activity;
                    DelayedAction action;
                    // delay > 0 with isCancelled gives kind 3, and without it kind 4 (connect).
                    // Failure with isCancelled gives kind 5, and without it kind 6 (switch server).
                    if (delay > 0L) {
                        if (fragment.isCancelled) {
                            activity = fragment.H();
                            action = new DelayedAction(fragment, 3);
                        } else {
                            activity = fragment.H();
                            action = new DelayedAction(fragment, 4);
                        }
                    } else {
                        if (fragment.isCancelled) {
                            // The cancelled failure posts kind 5 and returns, instead of sharing
                            // the final runOnUiThread call.
                            fragment.H().runOnUiThread(new DelayedAction(fragment, 5));
                            return;
                        }
                        activity = fragment.H();
                        action = new DelayedAction(fragment, 6);
                    }
                    activity.runOnUiThread(action);
                } catch (Exception ignored) {
                }
                // Any exception outside the measurement itself is swallowed, so no follow-up step
                // is posted at all.
                return;
            }

            case 1: {
                // Applies a connection-state broadcast to the fragment held by the receiver.
                // Nothing happens when either skip flag is set, when the extra is missing, or when
                // it is not a ConnectionState; requireNonNull turns a missing extra into an
                // exception that the catch returns on.
                Intent intent = (Intent) argument;
                MultiReceiver receiver = (MultiReceiver) target;
                ConnectionState state;
                try {
                    if (ek.v || MainFragment.ignoreServiceState) {
                        return;
                    }
                    Serializable connectionState = intent.getExtras().getSerializable("CONNECTION_STATE_EXTRA");
                    Objects.requireNonNull(connectionState);
                    state = (ConnectionState) connectionState;
                } catch (Exception e) {
                    return;
                }
                MainFragment fragment = (MainFragment) receiver.target;
                try {
                    if (state == ConnectionState.CONNECTED) {
                        // A CONNECTED broadcast after a cancel resets the fragment instead of
                        // showing it as connected. The duration text below is still updated either
                        // way.
                        if (fragment.isCancelled) {
                            fragment.resetState();
                        } else {
                            MainFragment.showConnected(fragment);
                        }
                        TextView durationText = fragment.durationText;
                        Serializable duration = intent.getExtras().getSerializable("SERVICE_DURATION_EXTRA");
                        // If the duration extra is missing, this throws and the catch swallows it.
                        // The status already applied above stays.
                        Objects.requireNonNull(duration);
                        durationText.setText(duration.toString());
                    } else if (state == ConnectionState.CONNECTING) {
                        // A CONNECTING broadcast is ignored after a cancel, so the cancel status
                        // is not overwritten. States not named here change nothing.
                        if (!fragment.isCancelled) {
                            fragment.setStatus("Connecting...", 102);
                        }
                    } else if (state == ConnectionState.DISCONNECTED) {
                        fragment.setStatus("Start Connection", 100);
                    }
                } catch (Exception ignored) {
                }
                return;
            }

            case 2:
                ((FontListener) target).onTypefaceReady(
                        (Typeface) argument);
                return;

            case 3:
                // The provider can be set only once. A second run sees delegate is no longer EMPTY
                // and throws. The swap of delegate and the clearing of handler happen together
                // under the lock.
                DeferredProvider deferred = (DeferredProvider) target;
                ValueProvider provider = (ValueProvider) argument;
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ValueHandler handler;
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                // getClass() throws NullPointerException when no handler was stored. Nothing else
                // is done with the handler.
                handler.getClass();
                return;

            case 4:
                addResult();
                return;

            case 5:
                ThreadSettings settings = (ThreadSettings) target;
                int priority = settings.priority;
                StrictMode.ThreadPolicy policy = settings.threadPolicy;

                // The priority and the StrictMode policy apply to the thread running this task.
                // The wrapped Runnable then runs on that same thread, and neither setting is
                // restored afterwards.
                android.os.Process.setThreadPriority(priority);

                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                return;

            case 6:
                Callable callable = (Callable) target;
                FutureRef ref = (FutureRef) argument;
                try {
                    // The future is completed with either the callable's value or the exception it
                    // throws, never both.
                    Object result = callable.call();
                    ((SettableFuture) ref.future).set(result);
                } catch (Exception e) {
                    ((SettableFuture) ref.future).setException(e);
                }
                return;

            case 7:
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                // The false tells the scheduler not to reschedule this job.
                service.jobFinished((JobParameters) argument, false);
                return;

            case 8:
                SerialQueue queue = (SerialQueue) target;
                Runnable task = (Runnable) argument;
                try {
                    task.run();
                } finally {
                    // finally schedules the next queued task even when this one throws, so a
                    // failing task does not stall the queue. The exception still propagates to the
                    // caller.
                    queue.scheduleNext();
                }
                return;

            case 9:
                IntentDispatcher.dispatch((Intent) argument);
                return;

            case 10:
                ComputeJob job = (ComputeJob) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                try {
                    // Success goes through trySetResult, while failure sets the exception directly
                    // on the source's task.
                    taskCompletionSource.trySetResult(job.compute());
                } catch (Exception e) {
                    taskCompletionSource.task.setException(e);
                }

                return;

            case 11:
                // Hands the tun file descriptor over the local socket, trying up to five times.
                String localSocksFile = (String) argument;
                FileDescriptor tunFd = (FileDescriptor) target;
                boolean success = false;
                int retry = 0;
                while (retry < 5) {
                    LocalSocket clientLocalSocket = new LocalSocket();
                    try {
                        // The wait grows by 50 ms per failed try (0, 50, 100, 150, 200 ms), so
                        // five tries sleep at most 500 ms in total.
                        Thread.sleep(50L * retry);
                        clientLocalSocket.connect(
                                new LocalSocketAddress(localSocksFile, LocalSocketAddress.Namespace.FILESYSTEM));
                        // A connect that returns without connecting is only logged, and the send
                        // is still tried. An exception from it uses up a try in the catch below.
                        if (!clientLocalSocket.isConnected()) {
                            Log.i("SOCK_FILE", "Unable to connect to localSocksFile [" + localSocksFile + "]");
                        } else {
                            Log.i("SOCK_FILE", "connected to sock file [" + localSocksFile + "]");
                        }
                        OutputStream clientOutStream = clientLocalSocket.getOutputStream();
                        // The descriptor is sent as ancillary data with the next write, so the
                        // one-byte write that follows is what carries it.
                        clientLocalSocket.setFileDescriptorsForSend(new FileDescriptor[]{tunFd});
                        clientOutStream.write(42);
                        clientLocalSocket.shutdownOutput();
                        clientLocalSocket.close();
                        success = true;
                        break;
                    } catch (Exception e) {
                        // Any exception, including a failed connect, uses up one try. Each try
                        // opens a new socket and closes it when it fails.
                        retry++;
                        try {
                            clientLocalSocket.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // After five failed tries only a warning is logged, and the caller is not told.
                if (!success) {
                    Log.w("SendFDFailed", "Could`nt send file descriptor !");
                }
                return;

            case 12:
                GateLoader loader = (GateLoader) target;
                // Marks the loader finished, then reports a negative check with no Showable.
                // ConnectionCallbacks then falls back to the server list or the prompt.
                loader.finished = true;
                ((GateCallback) argument).onCheckResult(false, null);
                return;

            case 13:
                ((boolean[]) target)[0] = true;
                ((ChainStep) ((ChainStep) argument).parent).finish();
                return;

            // Every kind not listed, including any unknown value, sets argument as the bitmap of
            // the target ImageView.
            default:
                ((ImageView) target)
                        .setImageBitmap((Bitmap) argument);
        }
    }
}
