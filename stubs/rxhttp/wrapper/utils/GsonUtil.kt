/*
 * Stands in for RxHttp's GsonUtil (RxHttp 3.x, not served here); a working replacement over Gson: a String
 * field or type given a JSON object or array takes its JSON text, as the library's Gson does.
 */
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

object GsonUtil {
    private val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(String::class.java, JsonDeserializer<String> { json, _, _ ->
                if (json is JsonPrimitive) json.asString else json.toString()
            })
            .create()
    }

    @JvmStatic
    fun buildGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
