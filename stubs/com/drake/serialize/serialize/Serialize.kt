// Stand-in for drake Serialize (com.github.liangjingkanji:Serialize, JitPack only, over MMKV's
// native library): the calls this app makes, stored as JSON in the app's SharedPreferences.
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object Serialize {
    private lateinit var preferences: SharedPreferences
    @PublishedApi internal val gson = Gson()

    /** Opens the store; the Application calls it before anything is read or written. */
    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("serialize", Context.MODE_PRIVATE)
    }

    /** The default store, as MMKV.defaultMMKV() is in the library. */
    val mmkv: Store get() = Store

    object Store {
        fun <T> deserialize(clazz: Class<T>, name: String): T? = read(name, clazz)

        inline fun <reified T> deserialize(name: String): T? = read(name, typeOfT<T>())
    }

    @PublishedApi internal fun <T> read(name: String, type: Type): T? =
        preferences.getString(name, null)?.let { gson.fromJson<T>(it, type) }

    @PublishedApi internal fun write(name: String, value: Any?) {
        preferences.edit().apply {
            if (value == null) remove(name) else putString(name, gson.toJson(value))
        }.apply()
    }
}

@OptIn(ExperimentalStdlibApi::class)
@PublishedApi internal inline fun <reified T> typeOfT(): Type = typeOf<T>().javaType

/** Stores each value under its name; a null value removes the name. */
fun serialize(vararg params: Pair<String, Any?>) {
    params.forEach { Serialize.write(it.first, it.second) }
}

/** The value stored under name, or default. */
inline fun <reified T> deserialize(name: String, default: T): T =
    Serialize.read<T>(name, typeOfT<T>()) ?: default

/** A LiveData that starts from the stored value (or default) and stores every value it is set to. */
inline fun <reified V> serialLiveData(default: V? = null, name: String? = null): ReadOnlyProperty<Any, MutableLiveData<V>> {
    val type = typeOfT<V>()
    return object : ReadOnlyProperty<Any, MutableLiveData<V>> {
        private var liveData: MutableLiveData<V>? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> = liveData ?: run {
            val key = name ?: property.name
            val stored: V? = Serialize.read(key, type) ?: default
            val created: MutableLiveData<V> = if (stored != null) StoredLiveData<V>(key, stored) else StoredLiveData<V>(key)
            liveData = created
            created
        }
    }
}

/** Stores every value it is set to under key. */
@PublishedApi internal class StoredLiveData<V> : MutableLiveData<V> {
    private val key: String

    constructor(key: String) : super() { this.key = key }
    constructor(key: String, value: V) : super(value) { this.key = key }

    override fun setValue(value: V) {
        super.setValue(value)
        Serialize.write(key, value)
    }
}
