package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.u;

import java.net.URI;

/**
 * Basic implementation of an HTTP request that can be modified.
 */
public abstract class k extends b implements f, l {
    private cz.msebera.android.httpclient.client.a.a e_3;
    private ProtocolVersion c;
    private URI d;

    @Override
    public abstract String a();

    public void a(final ProtocolVersion c) {
        this.c = c;
    }

    public void a(cz.msebera.android.httpclient.client.a.a e_3) {
        this.e_3 = e_3;
    }

    public void a(final URI d) {
        this.d = d;
    }

    @Override
    public cz.msebera.android.httpclient.client.a.a a_() {
        return this.e_3;
    }

    @Override
    public ProtocolVersion d() {
        // An explicitly set version wins. Otherwise the version is looked up again on every call.
        return this.c != null ? this.c : cz.msebera.android.httpclient.params.e.b(g());
    }

    @Override
    public u h() {
        final String method = a();
        final ProtocolVersion ver = d();
        final URI uriCopy = j();
        String uritext = null;
        if (uriCopy != null) {
            // toASCIIString percent-encodes any non-ASCII characters.
            uritext = uriCopy.toASCIIString();
        }
        // A null or empty URI still yields a request line, with "/" as the target.
        if (uritext == null || uritext.length() == 0) {
            uritext = "/";
        }
        return new BasicRequestLine(method, uritext, ver);
    }

    @Override
    public URI j() {
        return this.d;
    }

    @Override
    public String toString() {
        // Uses the raw URI, so an unset URI prints as null here rather than "/".
        return a() + " " + j() + " " + d();
    }

}
