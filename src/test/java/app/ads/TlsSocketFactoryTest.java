/*
 * JUnit checks on TlsSocketFactory: sockets from all five createSocket overloads may enable only
 * TLSv1.2 and optionally TLSv1.1, and enableTls returns a non-SSL socket as the same object and
 * null as null.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class TlsSocketFactoryTest {

    @Test
    public void everySocketIsLimitedToTls11And12() throws Exception {
        TlsSocketFactory factory = new TlsSocketFactory();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        String host = loopback.getHostAddress();
        // Port 0 lets the system choose a free port; the server only has to exist so the connects
        // succeed, and it never accepts.
        try (ServerSocket server = new ServerSocket(0, 50, loopback)) {
            int port = server.getLocalPort();
            // The last overload layers over an already connected plain socket; true means closing
            // the layer also closes that socket.
            Socket[] sockets = {
                factory.createSocket(host, port),
                factory.createSocket(loopback, port),
                factory.createSocket(host, port, loopback, 0),
                factory.createSocket(loopback, port, loopback, 0),
                factory.createSocket(new Socket(loopback, port), host, port, true),
            };
            // A provider may drop the deprecated TLSv1.1 (Conscrypt does, as on Android); none of
            // its default list (TLSv1.3) may stay.
            for (Socket socket : sockets) {
                List<String> enabled = Arrays.asList(((SSLSocket) socket).getEnabledProtocols());
                assertTrue(enabled.contains("TLSv1.2"));
                // Any protocol outside the pair, such as TLSv1.3, fails this; a list of TLSv1.2
                // alone passes.
                assertTrue(Arrays.asList("TLSv1.1", "TLSv1.2").containsAll(enabled));
                socket.close();
            }
        }
    }

    @Test
    public void plainSocketsAndNullPassUnchanged() {
        TlsSocketFactory factory = new TlsSocketFactory();
        Socket plain = new Socket();
        assertTrue(plain == factory.enableTls(plain));
        assertNull(factory.enableTls(null));
    }
}
