/*
 * Stands in for RxHttp's @Parser annotation (RxHttp 3.x, not served here); a plain stand-in: no code generator
 * runs here, and what it would make from the app's @Parser(name = "Response") is written by hand in
 * rxhttp/CallFactoryToAwaitExt.kt and rxhttp/wrapper/param/BaseRxHttp.kt.
 */
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parser(val name: String)
