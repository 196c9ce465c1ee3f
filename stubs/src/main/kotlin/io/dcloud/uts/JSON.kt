// Stand-in for the uni-app x script library (io.dcloud.uts): JSON on Gson. parse fills the app's
// own classes through their constructors and gives null when a @JsonNotNull field is missing;
// numbers come out as Int or Double; stringify writes a reactive wrapper as its raw object.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

/** Thrown while parsing when a @JsonNotNull field is missing: parse then gives null. */
private class MissingField(name: String) : RuntimeException(name)

private fun toValue(e: JsonElement?): Any? = when {
    e == null || e.isJsonNull -> null
    e.isJsonObject -> UTSJSONObject(e.asJsonObject.entrySet().associate { it.key to toValue(it.value) })
    e.isJsonArray -> UTSArray(e.asJsonArray.map { toValue(it) })
    e.asJsonPrimitive.isNumber -> num(e.asDouble)
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}

/** Gson reads `Any` before any registered adapter, so untyped values are converted here. */
private fun fromTree(gson: Gson, e: JsonElement, type: Type): Any? =
    if (type == Any::class.java) toValue(e) else gson.fromJson<Any?>(e, type)

private object Adapters : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        return when {
            raw == Number::class.java || raw == UTSJSONObject::class.java -> object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, value: Any?) { gson.toJson(JSON.toTree(value), out) }
                override fun read(reader: JsonReader): Any? {
                    val v = toValue(JsonParser.parseReader(reader))
                    if (raw == Number::class.java && v is String) return parseFloat(v)
                    return v
                }
            } as TypeAdapter<T>
            UTSObject::class.java.isAssignableFrom(raw) && !java.lang.reflect.Modifier.isAbstract(raw.modifiers) -> object : TypeAdapter<Any?>() {
                override fun write(out: JsonWriter, value: Any?) { gson.toJson(JSON.toTree(value), out) }
                override fun read(reader: JsonReader): Any? {
                    val tree = JsonParser.parseReader(reader)
                    if (!tree.isJsonObject) return null
                    return construct(gson, raw.kotlin, tree.asJsonObject)
                }
            } as TypeAdapter<T>
            else -> null
        }
    }

    private fun required(k: KClass<*>, name: String, param: KParameter?): Boolean =
        param?.findAnnotation<JsonNotNull>() != null ||
            k.memberProperties.firstOrNull { it.name == name }?.findAnnotation<JsonNotNull>() != null

    private fun construct(gson: Gson, k: KClass<*>, obj: JsonObject): Any? {
        val ctor = k.primaryConstructor ?: k.constructors.firstOrNull() ?: return null
        val args = HashMap<KParameter, Any?>()
        for (p in ctor.parameters) {
            val name = p.name ?: continue
            val e = obj.get(name)
            if (e == null || e.isJsonNull) {
                if (required(k, name, p)) throw MissingField(name)
                if (p.isOptional) continue
                if (p.type.isMarkedNullable) { args[p] = null; continue }
                throw MissingField(name)
            }
            args[p] = fromTree(gson, e, p.type.javaType)
        }
        val instance = ctor.callBy(args)!!
        val done = ctor.parameters.mapNotNull { it.name }.toSet()
        for (prop in k.memberProperties) {
            if (prop.name in done || prop !is kotlin.reflect.KMutableProperty1<*, *>) continue
            val e = obj.get(prop.name)
            if (e == null || e.isJsonNull) {
                if (prop.findAnnotation<JsonNotNull>() != null) throw MissingField(prop.name)
                continue
            }
            @Suppress("UNCHECKED_CAST")
            (prop as kotlin.reflect.KMutableProperty1<Any, Any?>).set(instance, fromTree(gson, e, prop.returnType.javaType))
        }
        return instance
    }
}

object JSON {
    private val gson: Gson = GsonBuilder().serializeNulls().registerTypeAdapterFactory(Adapters).create()

    @get:JvmName("cacheParseGsonValue")
    val cacheParseGson: Gson get() = gson

    fun getCacheParseGson(): Gson = gson

    /** The JSON tree of any value the app holds. */
    fun toTree(value: Any?): JsonElement = when (value) {
        null, is Unit -> JsonNull.INSTANCE
        is JsonElement -> value
        is IUTSReactive<*> -> toTree(value.__v_raw)
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(num(value.toDouble()))
        is Char -> JsonPrimitive(value.toString())
        is kotlin.collections.Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> if (v !is Function<*>) add(k.toString(), toTree(v)) } }
        is Iterable<*> -> JsonArray().apply { value.forEach { add(toTree(it)) } }
        is Array<*> -> JsonArray().apply { value.forEach { add(toTree(it)) } }
        is UTSJSONObject -> JsonObject().apply { value.__keys().forEach { k -> value[k].let { v -> if (v !is Function<*>) add(k, toTree(v)) } } }
        is UTSObject -> JsonObject().apply { Fields.of(value.javaClass).forEach { f -> f.get(value).let { v -> if (v !is Function<*>) add(f.name, toTree(v)) } } }
        is Function<*> -> JsonNull.INSTANCE
        else -> gson.toJsonTree(value)
    }

    /**
     * Any Map, this library's Map included, is written as an object of its entries, where
     * JavaScript writes a Map as {}. A function passed directly gives the text null, where
     * JavaScript's JSON.stringify returns undefined.
     */
    fun stringify(value: Any?): String = gson.toJson(toTree(value))

    /** Text that is not JSON (e.g. a bare word) gives null, as in JavaScript. */
    fun <T> parse(text: String, type: Type): T? = try {
        val reader = JsonReader(java.io.StringReader(text)).apply { strictness = com.google.gson.Strictness.LEGACY_STRICT }
        val tree = gson.getAdapter(JsonElement::class.java).read(reader)
        @Suppress("UNCHECKED_CAST")
        if (reader.peek() != JsonToken.END_DOCUMENT) null else fromTree(gson, tree, type) as T?
    } catch (e: Exception) {
        null
    }

    inline fun <reified T> parse(text: String): T? = parse(text, object : TypeToken<T>() {}.type)

    inline fun <reified T> parseType(text: String): T? = parse(text, object : TypeToken<T>() {}.type)

    /** T is the element type: the text is read as an array of T. */
    inline fun <reified T> parseArray(text: String): UTSArray<T>? = parse(text, TypeToken.getParameterized(UTSArray::class.java, T::class.java).type)
}
