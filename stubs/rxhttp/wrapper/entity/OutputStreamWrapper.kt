/*
 * Stands in for RxHttp's OutputStreamWrapper (RxHttp 3.x, not served here); a working replacement: a download's
 * destination stream and what the download yields once written (a path, a Uri).
 */
package rxhttp.wrapper.entity

import java.io.OutputStream

class OutputStreamWrapper<T>(val expand: T, val os: OutputStream)
