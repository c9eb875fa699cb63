/*
 * X509 trust manager that forwards every check to the platform's default X509 trust manager,
 * looked up once per instance when the field is initialized. The overriding check methods declare
 * no checked exceptions, so a CertificateException from the platform is passed back through
 * sneakyThrow and reaches the caller as it was thrown.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PlatformTrustManager implements X509TrustManager {

  public static final X509Certificate[] NO_CERTS = new X509Certificate[0];

  /**
   * Resolved during construction, so a platform without an X509 manager makes the constructor
   * throw IllegalStateException rather than failing on first use.
   */
  private final X509TrustManager platform = platformTrustManager();

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) {
    try {
      platform.checkClientTrusted(chain, authType);
    } catch (CertificateException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) {
    try {
      platform.checkServerTrusted(chain, authType);
    } catch (CertificateException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platform.getAcceptedIssuers();
  }

  // the platform's default X509 trust manager
  private static X509TrustManager platformTrustManager() {
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the platform's default trusted certificates.
      tmf.init((KeyStore) null);
      for (TrustManager tm : tmf.getTrustManagers()) {
        if (tm instanceof X509TrustManager) {
          return (X509TrustManager) tm;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    // Reached only when the factory yields trust managers of other types.
    throw new IllegalStateException("No X509TrustManager available");
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is erased, so the throwable leaves unchecked; the RuntimeException return type
    // lets callers write throw sneakyThrow(e) so the compiler sees the branch end.
    throw (T) t;
  }
}
