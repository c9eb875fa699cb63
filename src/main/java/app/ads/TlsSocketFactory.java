/*
 * SSL socket factory that wraps a TLS context's default factory and limits each SSL socket it
 * returns to TLSv1.1 and TLSv1.2. Every createSocket overload delegates to the wrapped factory and
 * then passes the result through enableTls, while the cipher suite queries delegate unchanged. A
 * failure while setting up the SSLContext is rethrown as it was thrown, via sneakyThrow, and stops
 * construction.
 */
package app.ads;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
  /**
   * Set once by the constructor and read by every method, so all sockets come from this one
   * context.
   */
  public SSLSocketFactory delegate;

  public TlsSocketFactory() {
    try {
      SSLContext sc = SSLContext.getInstance("TLS");
      // null trust managers select the platform's default certificate validation
      sc.init(null, null, new SecureRandom());
      delegate = sc.getSocketFactory();
    } catch (Throwable throwable) {
      // Checked errors such as NoSuchAlgorithmException or KeyManagementException leave the
      // constructor without being declared.
      throw sneakyThrow(throwable);
    }
  }

  // restricts SSL sockets to TLS 1.1 and 1.2
  public final Socket enableTls(Socket socket) {
    // A null or non-SSL socket is returned unchanged; for an SSL socket, a platform that supports
    // neither listed protocol makes setEnabledProtocols throw IllegalArgumentException.
    if (socket != null && (socket instanceof SSLSocket)) {
      ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
    }
    return socket;
  }

  @Override
  public Socket createSocket(String string, int i, InetAddress inetAddress, int i1) throws IOException {

    Socket ss = delegate.createSocket(string, i, inetAddress, i1);
    return enableTls(ss);
  }

  @Override
  public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1)
    throws IOException {
    Socket ss = delegate.createSocket(inetAddress, i, inetAddress1, i1);
    return enableTls(ss);
  }

  @Override
  public Socket createSocket(Socket socket, String string, int i, boolean value) throws IOException {

    // Layers TLS over an already connected socket; the boolean is the autoClose flag, so when
    // true, closing the returned socket also closes the given one.
    Socket ss = delegate.createSocket(socket, string, i, value);
    return enableTls(ss);
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket ss  = delegate.createSocket(host, port);
    return enableTls(ss);
  }

  @Override
  public Socket createSocket(InetAddress address, int port) throws IOException {
    Socket ss = delegate.createSocket(address, port);
    return enableTls(ss);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
     throw (T) t;
  }
}
