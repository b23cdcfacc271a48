/*
 * Follows one HTTP 308 redirect, resending the request with its method, headers and body to the
 * Location value resolved against the original URL.
 */
package cybevia.lianai.com.mesh.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 *  description: 处理重定向
 */
class RedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.code == 308) {
            // A missing or unresolvable Location returns the 308 response unchanged.
            val newUrl = response.headers["Location"]?.let { request.url.resolve(it) } ?: return response
            val newRequest = request.newBuilder().url(newUrl).build()
            // The first response is closed before proceeding again, which releases its connection.
            response.close()
            response = chain.proceed(newRequest)
        }
        return response
    }
}
