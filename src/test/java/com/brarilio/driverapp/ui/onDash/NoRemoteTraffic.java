package com.brarilio.driverapp.ui.onDash;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the app's HTTP clients on this machine: a request to any host but loopback is sent to a
 * closed loopback port, so it fails at once without a name lookup. Installed before the
 * Application (and its OkHttpClient, which copies the default selector) is built.
 */
final class NoRemoteTraffic extends ProxySelector {
    private static final Proxy DEAD_END = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9));

    private NoRemoteTraffic() {
    }

    static void install() {
        if (!(ProxySelector.getDefault() instanceof NoRemoteTraffic)) {
            ProxySelector.setDefault(new NoRemoteTraffic());
        }
    }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        boolean local = "127.0.0.1".equals(host) || "localhost".equals(host) || "::1".equals(host)
                || "[::1]".equals(host);
        return Collections.singletonList(local ? Proxy.NO_PROXY : DEAD_END);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
