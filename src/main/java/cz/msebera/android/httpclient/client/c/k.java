package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.RequestLine;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.AbstractExecutionAwareRequest;
import cz.msebera.android.httpclient.client.methods.Configurable;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.params.HttpProtocolParams;

import java.net.URI;

/**
 * Basic implementation of an HTTP request that can be modified.
 */
public abstract class k extends AbstractExecutionAwareRequest implements Configurable, HttpUriRequest {
    private RequestConfig e_3;
    private ProtocolVersion c;
    private URI d;

    @Override
    public abstract String getMethod();

    public void setProtocolVersion(final ProtocolVersion c) {
        this.c = c;
    }

    public void setConfig(RequestConfig e_3) {
        this.e_3 = e_3;
    }

    public void setURI(final URI d) {
        this.d = d;
    }

    @Override
    public RequestConfig getConfig() {
        return this.e_3;
    }

    @Override
    public ProtocolVersion getProtocolVersion() {
        // An explicitly set version wins. Otherwise the version is looked up again on every call.
        return this.c != null ? this.c : HttpProtocolParams.getVersion(getParams());
    }

    @Override
    public RequestLine getRequestLine() {
        final String method = getMethod();
        final ProtocolVersion ver = getProtocolVersion();
        final URI uriCopy = getURI();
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
    public URI getURI() {
        return this.d;
    }

    @Override
    public String toString() {
        // Uses the raw URI, so an unset URI prints as null here rather than "/".
        return getMethod() + " " + getURI() + " " + getProtocolVersion();
    }

}
