/*
 * Runs HttpStack against a local HTTP server through a real Volley queue. An adapter turns each
 * HttpRequest into a UsabillaRequest whose listeners append to results, and a queue event listener
 * records every queued request. The first test checks per-method retry timeouts and hit counts.
 * The second checks that a 201 arrives as an HttpResponse and a 403 as a VolleyError. awaitResult
 * pumps the main looper, which is where Volley posts deliveries.
 */
package app.http

import android.os.Looper
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpStackTest {
    /**
     * NoCache sends every request to the server, so hit counts include retries.
     */
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
    private val queued = ArrayList<Request<*>>()
    private val results = ArrayList<Any>()

    init {
        queue.addRequestEventListener { request, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request)
        }
    }

    private val hits = HashMap<String, Int>()
    /**
     * Port 0 lets the system pick a free port, which base reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // 201 with a body for /ok; 403 elsewhere, which Volley retries through the request's policy
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Synchronized because the server handles exchanges on its own thread while the test
            // reads hits.
            synchronized(hits) { hits[path] = (hits[path] ?: 0) + 1 }
            // A non-ASCII body shows that UTF-8 decoding survives. The length sent is the byte
            // count, not the character count.
            val body = "grüß".toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("X-Test", "yes")
            exchange.sendResponseHeaders(if (path == "/ok") 201 else 403, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        queue.stop()
        server.stop(0)
    }

    private fun volleyRequest(request: HttpRequest) = UsabillaRequest(
        if (request.method == "GET") Request.Method.GET else Request.Method.POST,
        request.url, { results.add(it) }, { results.add(it) })

    private val adapter = object : RequestAdapter {
        override fun adapt(request: HttpRequest, listener: ResponseListener): UsabillaRequest =
            if (request.url.isEmpty()) throw ConversionException("no url") else volleyRequest(request)
    }

    private val listener = object : ResponseListener {
        override fun onSuccess(response: HttpResponse) {}
        override fun onFailure(response: HttpResponse) {}
    }

    @Test
    fun retriesEachPostAndPatchOnceWithItsOwnPolicy() {
        val stack = HttpStack(queue, adapter)
        for ((method, path) in listOf("POST" to "/a", "PATCH" to "/b", "POST" to "/c", "GET" to "/d")) {
            stack.execute(HttpRequest(method, base + path), listener)
            // Waits for each response before sending the next, so queued and hits fill in a known
            // order.
            awaitResult()
        }
        // Not awaited: adapt throws, and the queued count of 4 shows this request was never added.
        stack.execute(HttpRequest("POST", ""), listener)

        assertEquals(4, queued.size)
        // POST and PATCH end with a 20000ms timeout and GET with 10000ms, each read from its own
        // DefaultRetryPolicy.
        assertEquals(listOf(20000, 20000, 20000, 10000),
            queued.map { (it.retryPolicy as DefaultRetryPolicy).currentTimeout })
        // Every path here gets 403, so POST and PATCH are sent twice (one retry) and GET once.
        assertEquals(mapOf("/a" to 2, "/b" to 2, "/c" to 2, "/d" to 1), hits)
    }

    @Test
    fun deliversGoodResponsesAndErrorsFromTheServer() {
        HttpStack(queue, adapter).execute(HttpRequest("GET", "$base/ok"), listener)
        awaitResult()
        HttpStack(queue, adapter).execute(HttpRequest("POST", "$base/denied"), listener)
        awaitResult()
        // results fill in arrival order, and the awaitResult between the two calls keeps the
        // success first.
        val response = results[0] as HttpResponse
        assertEquals(201, response.statusCode())
        assertEquals("grüß", response.body())
        assertEquals("yes", response.headers()["X-Test"])
        assertNull(response.error())
        // The 403 reaches the error listener with the server's status on its network response.
        assertEquals(403, (results[1] as VolleyError).networkResponse.statusCode)
    }

    private fun awaitResult() {
        val count = results.size
        val deadline = System.currentTimeMillis() + 10000
        // Stops when something is added or after 10 seconds. It never fails on its own, leaving
        // that to the asserts.
        while (results.size == count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
