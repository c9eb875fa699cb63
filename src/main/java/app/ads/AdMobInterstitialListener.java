/*
 * On e(), asks the held h's a.e through o1() and calls h.e() only when it answers true; b(int)
 * just prints a line.
 */
package app.ads;

import android.os.RemoteException;

import d.c.b.a.a.a_2;
import d.c.b.a.a.h;
import d.c.b.a.d.n.b_2;
import d.c.b.a.g.a.g30;

/**
 * Interstitial listener that shows the ad once it is loaded and ready.
 */
public final class AdMobInterstitialListener extends a_2 {

    public final h interstitial;

    @Override
    public void e() {
        g30 state = this.interstitial.a;
        boolean ready = false;
        // A null a.e or a RemoteException leaves ready false, so h.e() is skipped; the exception
        // is logged, not thrown.
        try {
            if (state.e != null) {
                ready = state.e.o1();
            }
        } catch (RemoteException e) {
            b_2.g2("#008 Must be called on the main UI thread.", e);
        }
        if (ready) {
            this.interstitial.e();
        }
    }

    @Override
    public void b(int errorCode)  {

        System.out.println("## AdMob Banner Fail To Load");
    }

    public AdMobInterstitialListener(h interstitial) {
        this.interstitial = interstitial;
    }
}
