package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.HeaderGroup;
import cz.msebera.android.httpclient.s;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * Builder for {@link l} instances.
 */
public class m {

    private String a_3;
    private ProtocolVersion b;
    private URI c;
    private HeaderGroup d_3;
    private cz.msebera.android.httpclient.j e;
    private LinkedList<s> f;
    private cz.msebera.android.httpclient.client.a.a g;

    /**
     * The method name is null when the builder is created through the no-argument constructor.
     */
    m(final String a_3) {
        super();
        this.a_3 = a_3;
    }

    m() {
        this(null);
    }

    /**
     * Returns HTTP request builder initialized using default values
     * of an original HTTP request.
     *
     */
    public static m a(final cz.msebera.android.httpclient.n request) {
        cz.msebera.android.httpclient.util.a.a(request, "HTTP request");
        return new m().b(request);
    }

    /**
     * Copies method, version, URI, headers, entity and config from the request. A null request
     * leaves the builder unchanged.
     */
    private m b(final cz.msebera.android.httpclient.n request) {
        if (request != null) {
            this.a_3 = request.h().getMethod();
            this.b = request.h().getProtocolVersion();
            if (request instanceof l) {
                this.c = ((l) request).j();
            } else {
                // With no stored URI object, the request-line text is parsed. URI.create throws
                // IllegalArgumentException if that text is malformed.
                this.c = URI.create(request.h().getUri());
            }
            if (this.d_3 == null) {
                this.d_3 = new HeaderGroup();
            }
            // The group is cleared before copying so headers from an earlier source do not pile
            // up.
            this.d_3.clear();
            this.d_3.setHeaders(request.e());

            if (request instanceof cz.msebera.android.httpclient.k) {
                this.e = ((cz.msebera.android.httpclient.k) request).c();
            } else {
                this.e = null;
            }
            if (request instanceof f) {
                this.g = ((f) request).a_();
            } else {
                this.g = null;
            }
            // Parameters are never taken from the source request.
            this.f = null;
        }
        return this;
    }

    /**
     * Returns a new instance of {@link l} based on the properties
     * of this builder instance.
     */
    public l a() {
        URI uri;
        if (this.c != null) {
            uri = this.c;
        } else {
            // If no URI is set, the request targets "/".
            uri = URI.create("/");
        }
        cz.msebera.android.httpclient.j entityCopy = this.e;
        if (this.f != null && !this.f.isEmpty()) {
            // Parameters become a form body only for POST or PUT without an entity. In every other
            // case they are merged into the URI.
            if (entityCopy == null && ("POST".equalsIgnoreCase(this.a_3) || "PUT".equalsIgnoreCase(this.a_3))) {
                entityCopy = new cz.msebera.android.httpclient.client.b.a(this.f, cz.msebera.android.httpclient.e.d.a);
            } else {
                // If merging fails with URISyntaxException, the URI stays as it was and the
                // parameters are dropped.
                try {
                    uri = new cz.msebera.android.httpclient.client.f.e(uri).a(this.f).a();
                } catch (final URISyntaxException ignore) {
                }
            }
        }
        final k result;
        // The request class chosen depends only on whether an entity exists.
        if (entityCopy == null) {
            result = new o(this.a_3);
        } else {
            final n request = new n(this.a_3);
            request.a(entityCopy);
            result = request;
        }
        result.a(this.b);
        result.a(uri);
        // Headers are copied only if a header group was ever created.
        if (this.d_3 != null) {
            result.a(this.d_3.getAllHeaders());
        }
        result.a(this.g);
        return result;
    }

    public m a(final URI c) {
        this.c = c;
        return this;
    }

}
