package cz.msebera.android.httpclient.client.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.message.BasicHttpRequest;

import org.junit.Test;

import java.net.URI;

public class RequestCopyTest {
    @Test
    public void copiesMethodUriHeadersAndEntity() throws Exception {
        BasicHttpRequest get = new BasicHttpRequest("GET", "http://a.example/api.php?mod=x");
        get.addHeader("user-agent", "yys");
        HttpUriRequest copy = m.a(get).a();
        assertEquals("GET", copy.getMethod());
        assertEquals(new URI("http://a.example/api.php?mod=x"), copy.getURI());
        assertEquals("yys", copy.getFirstHeader("user-agent").getValue());
        assertEquals("GET http://a.example/api.php?mod=x HTTP/1.1", copy.getRequestLine().toString());

        BasicHttpEntityEnclosingRequest post = new BasicHttpEntityEnclosingRequest("POST", "/login");
        StringEntity body = new StringEntity("mobile=1");
        post.setEntity(body);
        HttpUriRequest postCopy = m.a(post).a();
        assertTrue(postCopy instanceof n);
        assertSame(body, ((n) postCopy).getEntity());
        assertEquals("/login", postCopy.getURI().toString());
    }
}
