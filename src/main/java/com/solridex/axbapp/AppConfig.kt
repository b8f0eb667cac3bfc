package com.solridex.axbapp

/**
 * The servers the app talks to. Their address is a setting, not a fixed host: the JVM property
 * "axb.server" (for the test environment "axb.server.test", when it is set), which the start
 * command and the tests point at the backend stand-in on this machine.
 */
private var environment = "release"

private fun server(): String =
    (if (environment == "test") System.getProperty("axb.server.test") else null)
        ?: System.getProperty("axb.server", "")

/** Base of the dgapp, dgbus and JtBus services. */
val URL_BASE: String get() = server() + "/"

/** Base of the nguser, ngmsg and ngfile services; ends in '/'. */
val NGURL_BASE: String get() = server() + "/"

/** Base of the H5 pages; paths are appended with a leading '/'. */
val URL_H5: String get() = server() + "/h5"

/** Host of the taxi service: the JVM property "axb.taxi", else the app's server. */
val URL_TAXI: String get() = System.getProperty("axb.taxi") ?: server()

/** Switches to the test environment (ConfigDialogFragment). */
fun configTest() {
    environment = "test"
}

private var debugToken = ""

/** A token entered in ConfigDialogFragment, used instead of a login. */
val useToken: String get() = debugToken

fun setUseToken(token: String) {
    debugToken = token
}

const val CCB_appkey = "YOUR_CCB_APPKEY"
const val CCB_bPublicUrl = "YOUR_CCB_B_PUBLIC_URL"
const val CCB_bPublicKey = "YOUR_CCB_B_PUBLIC_KEY"
const val CCB_sPublicUrl = "YOUR_CCB_S_PUBLIC_URL"
const val CCB_sPublicKey = "YOUR_CCB_S_PUBLIC_KEY"
const val CCBFACE_faceSDK_appSecretS = "YOUR_CCBFACE_APP_SECRET"
const val CCBFACE_faceSDK_safeConsoleAddr = "YOUR_CCBFACE_SAFE_CONSOLE_ADDR"
