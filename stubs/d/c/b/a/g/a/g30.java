package d.c.b.a.g.a;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK's ad state (no ad server): e is the loaded ad, null before. */
public class g30 {

  public Loaded e;

  public interface Loaded {
    boolean o1() throws RemoteException;
  }
}
