// Stands in for the app's server (which cannot be had): the stand-in's data (backend-data.json),
// its state classes, and the pictures it draws (captcha JPEG, solid-colour PNG).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// Every class has defaults for all fields, so Gson builds it through the no-argument constructor.

internal class Station(val id: String = "", val name: String = "", val lat: Double = 0.0, val lng: Double = 0.0)

/** One direction (type 1 up, 2 down) of a line, with its stations in order. */
internal class Line(
    val id: Int = 0, val type: Int = 1, val name: String = "", val company: String = "",
    val startTime: String = "", val endTime: String = "", val planTime: String = "", val ticket: Double = 0.0,
    val stations: List<String> = emptyList()
)

/** A bus on a line direction; sort is the station it stands at when the server starts. */
internal class Bus(val id: String = "", val no: String = "", val line: Int = 0, val type: Int = 1, val sort: Int = 1)

internal data class Message(
    var id: Int = 0, var flag: Int = 1, var title: String = "", var content: String = "", var createDate: String = "",
    var skipUrl: String? = null, var skipUrlType: Int = 0, var status: Int = 0, var icon: String = ""
)

/** The e-card and its payment accounts; tags are "1" opened, "2" not. balance is in fen. */
internal class Card(
    var qrTag: String = "2", var ecityTag: String = "2", var ccbTag: String = "2", var ccbSbTag: String = "2",
    var balance: Int = 0, var paperNo: String = "", var userName: String = "", var qrType: String = "1",
    var payType: String = "", var accNo: String = "", var ecardNo: String = "", var openTime: String = "",
    var custToken: String = ""
)

internal class Third(val thirdType: Int = 0, val thirdId: String = "", val time: String = "")

internal class Route(val lineId: Int = 0, val lineType: Int = 1, val stationId: String = "", val name: String = "")

internal class User(
    var userId: String = "", var mobile: String = "", var password: String? = null, var nickName: String = "",
    var sex: Int = 0, var photoUrl: String? = null, var createTime: String = "", val card: Card = Card(),
    val thirds: MutableList<Third> = mutableListOf(), val messages: MutableList<Message> = mutableListOf(),
    var paySort: MutableList<String> = mutableListOf(), val myLines: List<Route> = emptyList(),
    val frequentLines: List<Route> = emptyList(), val pushIds: MutableSet<String> = mutableSetOf(),
    val thirdAuths: MutableSet<String> = mutableSetOf(), var linkAgeAuthorized: Boolean = false
)

internal class BackendData(
    val centre: Station = Station(),
    val stations: List<Station> = emptyList(),
    val lines: List<Line> = emptyList(),
    val buses: List<Bus> = emptyList(),
    val layoutDefaults: JsonObject = JsonObject(),
    val adverts: Map<String, List<JsonObject>> = emptyMap(),
    val advThirdShow: List<JsonObject> = emptyList(),
    val layouts: Map<String, List<JsonObject>> = emptyMap(),
    val notices: List<JsonObject> = emptyList(),
    val newsClasses: List<JsonObject> = emptyList(),
    val news: List<JsonObject> = emptyList(),
    val suggestTypes: List<JsonObject> = emptyList(),
    val payChannels: List<JsonObject> = emptyList(),
    val versions: Map<String, JsonObject> = emptyMap(),
    val sysParams: Map<String, JsonObject> = emptyMap(),
    val whiteList: List<String> = emptyList(),
    val welcome: Message = Message(),
    val pages: Map<String, String> = emptyMap(),
    val users: List<User> = emptyList()
) {
    fun station(id: String?): Station? = stations.firstOrNull { it.id == id }

    fun line(id: Int?, type: Int?): Line? = lines.firstOrNull { it.id == id && it.type == type }

    /** A layout item (advert, grid entry, notice, news) with every field the app's bean has. */
    fun layout(item: JsonObject): JsonObject =
        layoutDefaults.deepCopy().also { all -> item.entrySet().forEach { all.add(it.key, it.value) } }

    companion object {
        fun load(): BackendData = BackendData::class.java.getResourceAsStream("/backend/backend-data.json")!!
            .reader(Charsets.UTF_8).use { Gson().fromJson(it, BackendData::class.java) }
    }
}

internal fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

internal fun md5(s: String): String =
    MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/** Great-circle distance in metres. */
internal fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math::toRadians
    val a = sin(r(lat2 - lat1) / 2).pow(2) + cos(r(lat1)) * cos(r(lat2)) * sin(r(lng2 - lng1) / 2).pow(2)
    return 2 * 6371000.0 * asin(sqrt(a))
}

/** A solid-colour PNG (placeholder art for adverts, icons and avatars). */
internal fun solidPng(rgb: Int, width: Int, height: Int): ByteArray {
    val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = Color(rgb); fillRect(0, 0, width, height); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

// Segments a-g of a seven-segment digit: top, upper right, lower right, bottom, lower left, upper left, middle.
private val SEGMENTS = listOf("abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg")

/** The captcha picture: the digits of text drawn as seven-segment figures over a few noise lines. */
internal fun captchaJpeg(text: String): ByteArray {
    val img = BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    val random = java.util.Random()
    g.color = Color(0xF2F4F7); g.fillRect(0, 0, 100, 40)
    repeat(5) {
        g.color = Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80))
        g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40))
    }
    val w = 14; val h = 24; val t = 3
    text.forEachIndexed { i, ch ->
        val x = 10 + i * 22; val y = 6 + random.nextInt(5)
        g.color = Color(random.nextInt(90), random.nextInt(90), 60 + random.nextInt(120))
        for (s in SEGMENTS[ch - '0']) when (s) {
            'a' -> g.fillRect(x, y, w, t)
            'b' -> g.fillRect(x + w - t, y, t, h / 2)
            'c' -> g.fillRect(x + w - t, y + h / 2, t, h / 2)
            'd' -> g.fillRect(x, y + h - t, w, t)
            'e' -> g.fillRect(x, y + h / 2, t, h / 2)
            'f' -> g.fillRect(x, y, t, h / 2)
            'g' -> g.fillRect(x, y + h / 2 - t / 2, w, t)
        }
    }
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
}
