/*
 * Runs AdIdFetcher on the test thread against a local HTTP server and then checks AdConfig's six
 * ID lists. A well-formed JSON file replaces every list. A missing file, a stopped server or a
 * body that is not JSON leaves AdTestBase's one-ID lists untouched. Calling run directly instead
 * of starting a thread means the fetch is done before the assertions.
 */
package com.welravel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AdIdFetcherTest extends AdTestBase {
    private HttpServer cdn;

    /**
     * Serves the body as ids.txt on 127.0.0.1; any other file is missing.
     */
    private void serve(String body) throws IOException {
        // Encoded once so that the declared length matches the bytes written.
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, so no two runs collide on a fixed one.
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/", exchange -> {
            // Only this exact path is found; every other request gets a 404 with no body.
            boolean found = exchange.getRequestURI().getPath().equals("/vivo/ids.txt");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
            exchange.getResponseBody().write(found ? bytes : new byte[0]);
            exchange.close();
        });
        cdn.start();
        // The base URL ends in /vivo/, so with cdnFileName ids the only path served is
        // /vivo/ids.txt.
        AdConfig.cdnBaseUrl = "http://127.0.0.1:" + cdn.getAddress().getPort() + "/vivo/";
    }

    @After
    public void stopCdn() {
        // Stops the last server started; a test that stopped one midway has started another by
        // then.
        cdn.stop(0);
    }

    @Test
    public void fetchedIdsReplaceAllSixLists() throws IOException {
        serve("{\"BANNER_POSITION_MdID\":[\"b1\",\"b2\"],\"TABLEPLAQUE_IMG_POSITION_MdID\":[\"h1\"],"
                + "\"TABLEPLAQUE_VIDEO_POSITION_MdID\":[\"f1\"],\"INCENTIVE_POSITION_MdID\":[\"r1\"],"
                + "\"MODULARITY_POSITION_HUB_MdID\":[\"lr1\"],\"MODULARITY_POSITION_INFO_MdID\":[\"tb1\"]}");
        AdConfig.cdnFileName = "ids";
        // Runs on this thread, so the lists are final once it returns.
        new AdIdFetcher().run();
        assertEquals(ids("b1", "b2"), AdConfig.bannerIds);
        assertEquals(ids("h1"), AdConfig.halfScreenInsertIds);
        assertEquals(ids("f1"), AdConfig.fullScreenInsertIds);
        assertEquals(ids("r1"), AdConfig.rewardVideoIds);
        assertEquals(ids("lr1"), AdConfig.nativeLeftRightIds);
        assertEquals(ids("tb1"), AdConfig.nativeTopBottomIds);
        // pickRandomId must return a member of the list it is given.
        assertTrue(AdConfig.bannerIds.contains(AdConfig.getInstance().pickRandomId(AdConfig.bannerIds)));
    }

    @Test
    public void missingFileServerOrMalformedFileKeepsTheLists() throws IOException {
        serve("{}");
        // other.txt is not served, so this run gets a 404; after stop the next run cannot connect.
        // Each failure logs once, two in all.
        AdConfig.cdnFileName = "other";
        new AdIdFetcher().run();
        cdn.stop(0);
        new AdIdFetcher().run();
        assertEquals(2, logged("ADID CDN Request Is Error"));

        // A 200 answer whose body is HTML, not JSON.
        serve("<html>Sign in to this network</html>");
        AdConfig.cdnFileName = "ids";
        new AdIdFetcher().run();
        // The lists still hold AdTestBase's values after the bad body.
        assertEquals(ids("banner-1"), AdConfig.bannerIds);
        assertEquals(ids("top-bottom-1"), AdConfig.nativeTopBottomIds);
    }
}
