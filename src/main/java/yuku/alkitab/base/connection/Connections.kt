package yuku.alkitab.base.connection

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

object Connections {
    /**
     * Every download goes through this client; a run or a test may replace it to reach a server
     * on this machine.
     */
    var client = OkHttpClient()

    /**
     * Blocks; a failed request or a non-2xx answer is an IOException.
     */
    fun downloadString(url: String): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return response.body!!.string()
        }
    }
}
