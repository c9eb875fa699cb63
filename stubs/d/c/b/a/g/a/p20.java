package d.c.b.a.g.a;

import android.os.RemoteException;

import d.c.b.a.e.b_2;

/**
 * Stand-in for the mobile ads SDK's settings client (no ad server): X0 starts it, b5 keeps the
 * app id and the wrapped start callback.
 */
public class p20 {

  public boolean started;
  public String appId;
  public b_2<?> callback;

  public void X0() throws RemoteException {
    started = true;
  }

  public void b5(String appId, b_2<?> callback) throws RemoteException {
    this.appId = appId;
    this.callback = callback;
  }
}
