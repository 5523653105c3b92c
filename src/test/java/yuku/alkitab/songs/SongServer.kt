package yuku.alkitab.songs

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import yuku.alkitab.base.connection.Connections

/** Points Connections' client at a server on this machine, whatever host the app names. */
fun MockWebServer.serveConnections(): MockWebServer = apply {
    Connections.client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(hostName).port(port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
}

fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)
