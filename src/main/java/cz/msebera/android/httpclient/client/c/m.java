package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.Configurable;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.client.utils.URIBuilder;
import cz.msebera.android.httpclient.message.HeaderGroup;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.util.Args;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * Builder for {@link HttpUriRequest} instances.
 */
public class m {

    private String a_3;
    private ProtocolVersion b;
    private URI c;
    private HeaderGroup d_3;
    private HttpEntity e;
    private LinkedList<NameValuePair> f;
    private RequestConfig g;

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
    public static m a(final HttpRequest request) {
        Args.notNull(request, "HTTP request");
        return new m().b(request);
    }

    /**
     * Copies method, version, URI, headers, entity and config from the request. A null request
     * leaves the builder unchanged.
     */
    private m b(final HttpRequest request) {
        if (request != null) {
            this.a_3 = request.getRequestLine().getMethod();
            this.b = request.getRequestLine().getProtocolVersion();
            if (request instanceof HttpUriRequest) {
                this.c = ((HttpUriRequest) request).getURI();
            } else {
                // With no stored URI object, the request-line text is parsed. URI.create throws
                // IllegalArgumentException if that text is malformed.
                this.c = URI.create(request.getRequestLine().getUri());
            }
            if (this.d_3 == null) {
                this.d_3 = new HeaderGroup();
            }
            // The group is cleared before copying so headers from an earlier source do not pile
            // up.
            this.d_3.clear();
            this.d_3.setHeaders(request.getAllHeaders());

            if (request instanceof HttpEntityEnclosingRequest) {
                this.e = ((HttpEntityEnclosingRequest) request).getEntity();
            } else {
                this.e = null;
            }
            if (request instanceof Configurable) {
                this.g = ((Configurable) request).getConfig();
            } else {
                this.g = null;
            }
            // Parameters are never taken from the source request.
            this.f = null;
        }
        return this;
    }

    /**
     * Returns a new instance of {@link HttpUriRequest} based on the properties
     * of this builder instance.
     */
    public HttpUriRequest a() {
        URI uri;
        if (this.c != null) {
            uri = this.c;
        } else {
            // If no URI is set, the request targets "/".
            uri = URI.create("/");
        }
        HttpEntity entityCopy = this.e;
        if (this.f != null && !this.f.isEmpty()) {
            // Parameters become a form body only for POST or PUT without an entity. In every other
            // case they are merged into the URI.
            if (entityCopy == null && ("POST".equalsIgnoreCase(this.a_3) || "PUT".equalsIgnoreCase(this.a_3))) {
                entityCopy = new UrlEncodedFormEntity(this.f, HTTP.DEF_CONTENT_CHARSET);
            } else {
                // If merging fails with URISyntaxException, the URI stays as it was and the
                // parameters are dropped.
                try {
                    uri = new URIBuilder(uri).addParameters(this.f).build();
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
            request.setEntity(entityCopy);
            result = request;
        }
        result.setProtocolVersion(this.b);
        result.setURI(uri);
        // Headers are copied only if a header group was ever created.
        if (this.d_3 != null) {
            result.setHeaders(this.d_3.getAllHeaders());
        }
        result.setConfig(this.g);
        return result;
    }

    public m a(final URI c) {
        this.c = c;
        return this;
    }

}
