package cz.msebera.android.httpclient.client.c;

/**
 * The request that m builds when there is no entity: a request with only a method name.
 */
class o extends k {
    private final String method;

    o(final String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return this.method;
    }
}
