// Stand-in for the Google Mobile Ads SDK's internal native ad source (not served here): plain asset
// fields, read through the SDK's accessors. A null asset, or a rating of -1, is missing.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class xh {
    public String headline, body, callToAction, price, store, advertiser;
    public Object media;
    public double starRating = -1.0;

    public String r() throws RemoteException { return headline; }

    public Object i() throws RemoteException { return media; }

    public String t() throws RemoteException { return body; }

    public String o() throws RemoteException { return callToAction; }

    public String w() throws RemoteException { return price; }

    public String D() throws RemoteException { return store; }

    public double b() throws RemoteException { return starRating; }

    public String k() throws RemoteException { return advertiser; }
}
