/*
 * Drives the legacy response handlers by request code, mostly by feeding a reply body straight
 * into onResponse so that no network is used. Calls records each listener call as an array of its
 * arguments, and the assertions read those arrays by position. One test makes a real POST to the
 * stub server, logged in, and waits on the latch for the listener.
 */
package app.core.common.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.base.model.BusInfo2;
import com.module.old.bean.DollInfo;
import com.module.old.bean.UserAddressInfo;
import com.syvetix.app.Harness;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import stub.server.Account;
import stub.server.routes.DollRoutes;

/**
 * The legacy request path: replies parsed by request code into the listener's calls, and the
 * failure branches (server refusal, a missing required field, a body that is not JSON, no
 * connection).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHandlersTest {
    /**
     * The message the handlers report when a reply cannot be used, whatever the reason.
     */
    private static final String FAILED = "请求失败，请稍后再试...";

    @BeforeClass
    public static void startServer() {
        // Started once for the class; only the last test sends a request to it.
        Harness.server();
    }

    /** Records the listener calls of one request. */
    static class Calls implements RequestCallback {
        /**
         * Each entry holds the onSuccess arguments in order: result 0, param 1, response 2, mark
         * 3, callBack 4, requestNum 5, responseNum 6, tag 7.
         */
        final List<Object[]> successes = new ArrayList<>();
        /**
         * Only the first four arguments are kept. The assertions find the displayed message at
         * index 0 after a refusal or a parse failure, and at index 1 after onError.
         */
        final List<Object[]> failures = new ArrayList<>();
        /**
         * The latch is released by the first callback of either kind; only the POST test waits on
         * it.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onSuccess(Object result, Object param, Object response, Object mark, int callBack, int requestNum, int responseNum, int tag) {
            successes.add(new Object[]{result, param, response, mark, callBack, requestNum, responseNum, tag});
            done.countDown();
        }

        @Override
        public void onFailure(String url, String errMsg, int errCode, int requestNum, int responseNum, int tag) {
            failures.add(new Object[]{url, errMsg, errCode, requestNum});
            done.countDown();
        }
    }

    private static void reply(ApiRequest handler, String body) throws Exception {
        // The assertions right after each reply depend on the listener having been called before
        // onResponse returns.
        handler.onResponse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
    }

    private static ApiResponseHandler2 handler2(Calls calls, int code) {
        // Port 1 is never contacted here, because reply and onError skip the network.
        return new ApiResponseHandler2(RuntimeEnvironment.getApplication(), calls, "http://127.0.0.1:1/", code);
    }

    @Test
    public void dollListPassesTheDollsAndTheTotal() throws Exception {
        Calls calls = new Calls();
        // The total, 5, comes back in responseNum, not the list length (1); the request code,
        // 1500, comes back in callBack.
        reply(handler2(calls, 1500), "{\"state\":true,\"size\":5,\"dollList\":[{\"id\":3,\"name\":\"小熊\",\"path\":\"p\"}]}");
        assertEquals(0, calls.failures.size());
        List<?> dolls = (List<?>) calls.successes.get(0)[0];
        assertEquals("小熊", ((DollInfo) dolls.get(0)).getDollName());
        assertEquals(1500, calls.successes.get(0)[4]);
        assertEquals(5, calls.successes.get(0)[6]);
    }

    @Test
    public void postageComesWithThePositionAndSelectFlagOfTheRequest() throws Exception {
        Calls calls = new Calls();
        ApiResponseHandler2 handler = handler2(calls, 1512);
        // resultType and extra from the request come back unchanged in slots 6 and 7, while the
        // postage goes to slot 5.
        handler.resultType = 2;
        handler.extra = 1;
        reply(handler, "{\"state\":true,\"coin\":30,\"postageRMB\":15}");
        Object[] call = calls.successes.get(0);
        assertEquals(30, call[0]);
        assertEquals(15, call[5]);
        assertEquals(2, call[6]);
        assertEquals(1, call[7]);
    }

    @Test
    public void missingDefaultAddressIsNullAndAnAddressIsRead() throws Exception {
        Calls none = new Calls();
        // A reply without addressInfo still succeeds, with a null result.
        reply(handler2(none, 1511), "{\"state\":true}");
        assertNull(none.successes.get(0)[0]);
        Calls one = new Calls();
        reply(handler2(one, 1511), "{\"state\":true,\"addressInfo\":{\"id\":9,\"receiver\":\"张三\",\"phone\":\"+86 138\",\"province\":\"北京市\"}}");
        UserAddressInfo address = (UserAddressInfo) one.successes.get(0)[0];
        assertEquals(9, address.getId());
        assertEquals("+86 138", address.getPhone());
    }

    @Test
    public void refusalPassesTheServersMessageAndResult() throws Exception {
        Calls calls = new Calls();
        // When state is false, the server's msg is the message, its result is the error code, and
        // the request code is passed along with them.
        reply(handler2(calls, 1547), "{\"state\":false,\"result\":716,\"msg\":\"登录已失效\"}");
        assertEquals(0, calls.successes.size());
        assertEquals("登录已失效", calls.failures.get(0)[0]);
        assertEquals(716, calls.failures.get(0)[2]);
        assertEquals(1547, calls.failures.get(0)[3]);
    }

    @Test
    public void missingRequiredFieldFailsOnlyOnce() throws Exception {
        // For each of these codes, state true alone lacks a required field, so exactly one failure
        // with the FAILED text is expected and no success.
        for (int code : new int[]{1500, 1504, 1510, 1515}) {
            Calls calls = new Calls();
            reply(handler2(calls, code), "{\"state\":true}");
            assertEquals("code " + code, 0, calls.successes.size());
            assertEquals(1, calls.failures.size());
            assertEquals(FAILED, calls.failures.get(0)[0]);
        }
        Calls room = new Calls();
        reply(new RoomDataHandler(RuntimeEnvironment.getApplication(), room, "http://127.0.0.1:1/", 4000), "{\"state\":true,\"optId\":4}");
        assertEquals(0, room.successes.size());
        assertEquals(1, room.failures.size());
    }

    @Test
    public void watcherListWithAnEntryThatIsNoUserFails() throws Exception {
        Calls calls = new Calls();
        // A watcher entry that is a number and not an object turns the whole reply into a failure.
        reply(new RoomDataHandler(RuntimeEnvironment.getApplication(), calls, "http://127.0.0.1:1/", 1137),
                "{\"state\":true,\"watchers\":[1],\"watcherNum\":1}");
        assertEquals(0, calls.successes.size());
        assertEquals(FAILED, calls.failures.get(0)[0]);
        assertEquals(1137, calls.failures.get(0)[3]);
    }

    @Test
    public void bodyThatIsNotJsonAndLostConnectionFail() throws Exception {
        Calls calls = new Calls();
        // A body that is not JSON is reported with the same FAILED text.
        reply(handler2(calls, 1508), "<html>502</html>");
        assertEquals(FAILED, calls.failures.get(0)[0]);
        Calls offline = new Calls();
        // onError passes its message through unchanged, in the errMsg slot.
        handler2(offline, 1508).onError("当前网络不可用，请检查后再试");
        assertEquals("当前网络不可用，请检查后再试", offline.failures.get(0)[1]);
        assertEquals(1508, offline.failures.get(0)[3]);
    }

    @Test
    public void withdrawReplyWithoutInfoSucceedsWithNone() throws Exception {
        Calls calls = new Calls();
        // Without info, the withdraw reply still succeeds: the result is null, the param is an
        // empty list, and the coin count is in responseNum.
        reply(new ApiResponseHandler(RuntimeEnvironment.getApplication(), calls, "http://127.0.0.1:1/", 1163), "{\"state\":true,\"coin\":3}");
        assertEquals(0, calls.failures.size());
        assertNull(calls.successes.get(0)[0]);
        assertEquals(0, ((List<?>) calls.successes.get(0)[1]).size());
        assertEquals(3, calls.successes.get(0)[6]);
    }

    @Test
    public void forbiddenLoginPassesTheForbidText() throws Exception {
        Calls calls = new Calls();
        // When present, the forbid text is reported in place of msg.
        reply(new ApiResponseHandler(RuntimeEnvironment.getApplication(), calls, "http://127.0.0.1:1/", 1001),
                "{\"state\":false,\"result\":120,\"forbid\":\"账号已封禁\",\"msg\":\"m\"}");
        assertEquals("账号已封禁", calls.failures.get(0)[0]);
        assertEquals(120, calls.failures.get(0)[2]);
    }

    @Test
    public void roomInfoWithoutCoinPassesMinusOne() throws Exception {
        Calls calls = new Calls();
        // With no coin field, responseNum is -1; the reply's toast comes back as the response
        // argument.
        reply(new RoomDataHandler(RuntimeEnvironment.getApplication(), calls, "http://127.0.0.1:1/", 1131),
                "{\"state\":true,\"info\":{\"goodsType\":1},\"toast\":\"t\"}");
        assertEquals(1, ((BusInfo2) calls.successes.get(0)[0]).getGoodsType());
        assertEquals("t", calls.successes.get(0)[2]);
        assertEquals(-1, calls.successes.get(0)[6]);
    }

    @Test
    public void postGoesToTheServerAsJsonWithTheSession() throws Exception {
        // The doll added to the logged-in account is what the list request should return.
        Account account = Harness.login();
        DollRoutes.dolls(Harness.server()).addWonDoll(account, 77, 1, 7, "小熊", "");
        Calls calls = new Calls();
        ApiRequest request = new ApiResponseHandler2(RuntimeEnvironment.getApplication(), calls,
                "http://127.0.0.1:" + Harness.server().port() + "/" + ApiConfig.packDollListUrl, 1500);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", 0L);
        params.put("lastId", 0L);
        params.put("status", -1);
        request.postParams(params, 0, null);
        // This waits up to 10 seconds, because this request really goes over the network and the
        // reply comes back later.
        assertTrue(calls.done.await(10, TimeUnit.SECONDS));
        assertEquals(0, calls.failures.size());
        assertEquals("小熊", ((DollInfo) ((List<?>) calls.successes.get(0)[0]).get(0)).getDollName());
        assertEquals(1, calls.successes.get(0)[6]);
    }
}
