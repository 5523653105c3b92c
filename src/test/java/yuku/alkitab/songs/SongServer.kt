/*
 * Test helpers: serveConnections routes Connections.client to this server, and json builds a
 * response with a body and status, 200 by default.
 */
package yuku.alkitab.songs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import standin.redirectingClient
import yuku.alkitab.base.connection.Connections

fun MockWebServer.serveConnections(): MockWebServer = apply { Connections.client = redirectingClient() }

fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)
