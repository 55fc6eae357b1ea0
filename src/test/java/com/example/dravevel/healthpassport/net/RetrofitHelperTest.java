/*
 * Runs RetrofitHelper's API services for indexes 0, 1, 3 and 4 against a JDK HttpServer on a free
 * loopback port, which each test points ServerAddress.base at. The server's handler records every
 * request as one line of method, Host header, URI and URL-decoded body, and answers every request
 * with the same JSON. Tests call the service synchronously or block on it, so received holds the
 * requests in call order when the assertions read it. The previous base is saved before and
 * restored after each test, so tests using the server replacement keep their setting.
 */
package com.example.dravevel.healthpassport.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.dravevel.healthpassport.domain.login.UserBean;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every RetrofitHelper index sends its requests to the server-address setting, with the path of the
 * interface, never to the fixed hosts of URLConstants. The base application keeps the app's own start-up
 * requests off this test's server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RetrofitHelperTest {

    /**
     * Created anew for every test and stopped after it.
     */
    private HttpServer server;
    /**
     * Request lines in arrival order, written by the server's handler thread.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * The server-address setting from before the test.
     */
    private String saved;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                // Reads the whole body before answering, so POST forms are recorded complete.
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            // The handler runs on the server's thread, not the test's.
            synchronized (received) {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + " "
                        + exchange.getRequestURI() + " " + URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            }
            // The reply parses both as a BaseResponse with code 0 and as login data whose token is
            // t7.
            byte[] answer = "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":7,\"token\":\"t7\"}}".getBytes(StandardCharsets.UTF_8);
            // The declared length equals the byte count written.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        saved = ServerAddress.base;
        ServerAddress.base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The site code is put into the shared request map, which the health API test expects as a
        // query parameter.
        HttpApiService.REQUESTMAP.put("siteCode", URLConstants.SITECODE);
    }

    @After
    public void stopServer() {
        // Restored before stopping, so later tests never see the dead port.
        ServerAddress.base = saved;
        server.stop(0);
    }

    private String only() {
        // Fails unless exactly one request arrived.
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void healthApiGoesToTheSettingWithItsPathAndSiteCode() throws Exception {
        // execute() runs the call on this thread and returns the parsed body.
        BaseResponse response = RetrofitHelper.getApiService(4).getProtocol("about").execute().body();

        assertEquals(Integer.valueOf(0), response.getCode());
        String request = only();
        // The recorded line must begin with the method, the setting's host and the interface path.
        assertTrue(request, request.startsWith("GET " + ServerAddress.base.substring(7) + " /ky/getProtocol?"));
        assertTrue(request, request.contains("code=about"));
        assertTrue(request, request.contains("siteCode=" + URLConstants.SITECODE));
    }

    @Test
    public void stringIndexesReturnTheRawBody() throws Exception {
        // Indexes 1 and 3 return the body as a raw String, unparsed.
        String body = RetrofitHelper.getApiService(1).accout_exist("13800000000").execute().body();
        String body3 = RetrofitHelper.getApiService(3).getUserInfoDetail(7).execute().body();

        assertTrue(body, body.startsWith("{\"code\":0"));
        // Both bodies are the handler's fixed answer, so they must be identical.
        assertEquals(body, body3);
        // The order of received matches the call order because each execute() finishes before the
        // next starts.
        assertTrue(received.get(0), received.get(0).contains(" /govapi/api/gov/app/member/accountExist?phone=13800000000"));
        assertTrue(received.get(1), received.get(1).contains(" /ky/getUserInfo_detail?uid=7"));
        for (String request : received) {
            // The Host of every request is the setting, surrounded by spaces in the recorded line.
            assertTrue(request, request.contains(" " + ServerAddress.base.substring(7) + " "));
        }
    }

    @Test
    public void loginPostsTheFormThroughRxJava() {
        // blockingFirst waits for the Observable's first emission.
        BaseResponse<UserBean> response = RetrofitHelper.getApiService(0).login("secret", 1, "13800000000").blockingFirst();

        assertEquals("t7", response.getData().getToken());
        String request = only();
        assertTrue(request, request.startsWith("POST " + ServerAddress.base.substring(7) + " /govapi/api/gov/app/member/login"));
        // The form fields must arrive in the order of the call's arguments.
        assertTrue(request, request.endsWith("password=secret&type=1&phone=13800000000"));
    }
}
