/*
 * Stand-in for the songs media server, which cannot be had here: a server on this machine that
 * answers GET /songs/media?bookName=..&code=.. with that song's entry in songs.json beside this
 * file, and 404 for any other path or song.
 */
package standin

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class SongsServer(private val data: File = File("stubs/standin/songs.json")) : Dispatcher() {
    val server = MockWebServer().also { it.dispatcher = this }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val book = Json.parseToJsonElement(data.readText()).jsonObject[url.queryParameter("bookName")]
        val song = book?.jsonObject?.get(url.queryParameter("code"))
        if (url.encodedPath != "/songs/media" || song == null) return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(song.toString())
    }
}

/** A client that sends every request to this server, whatever host the app names. */
fun MockWebServer.redirectingClient() = OkHttpClient.Builder().addInterceptor { chain ->
    val url = chain.request().url.newBuilder().scheme("http").host(hostName).port(port).build()
    chain.proceed(chain.request().newBuilder().url(url).build())
}.build()
