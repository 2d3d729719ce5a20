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
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
    private val queued = ArrayList<Request<*>>()
    private val results = ArrayList<Any>()

    init {
        queue.addRequestEventListener { request, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request)
        }
    }

    @After
    fun tearDown() = queue.stop()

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
    fun queuesAdaptedRequestsWithTheirRetryPolicy() {
        val stack = HttpStack(queue, adapter)
        stack.execute(HttpRequest("POST", "http://127.0.0.1:9/a"), listener)
        stack.execute(HttpRequest("PATCH", "http://127.0.0.1:9/b"), listener)
        stack.execute(HttpRequest("GET", "http://127.0.0.1:9/c"), listener)
        stack.execute(HttpRequest("POST", ""), listener)
        queue.cancelAll { true }

        assertEquals(3, queued.size)
        val policies = queued.map { it.retryPolicy as DefaultRetryPolicy }
        assertEquals(listOf(20000, 20000, 10000), policies.map { it.currentTimeout })
        assertEquals(listOf(20000, 20000, 10000), queued.map { it.timeoutMs })
    }

    @Test
    fun deliversGoodResponsesAndErrorsFromTheServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val ok = exchange.requestURI.path == "/ok"
            val body = "grüß".toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("X-Test", "yes")
            exchange.sendResponseHeaders(if (ok) 201 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            HttpStack(queue, adapter).execute(HttpRequest("GET", "$base/ok"), listener)
            awaitResult()
            HttpStack(queue, adapter).execute(HttpRequest("POST", "$base/missing"), listener)
            awaitResult()
        } finally {
            server.stop(0)
        }
        val response = results[0] as HttpResponse
        assertEquals(201, response.statusCode())
        assertEquals("grüß", response.body())
        assertEquals("yes", response.headers()["X-Test"])
        assertNull(response.error())
        assertEquals(404, (results[1] as VolleyError).networkResponse.statusCode)
    }

    private fun awaitResult() {
        val count = results.size
        val deadline = System.currentTimeMillis() + 10000
        while (results.size == count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
