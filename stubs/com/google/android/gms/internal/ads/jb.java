package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote mediation listener: clicked, closed, impression, loaded. */
public interface jb {

    void q() throws RemoteException;

    void p() throws RemoteException;

    void b() throws RemoteException;

    void c() throws RemoteException;
}
