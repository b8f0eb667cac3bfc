package com.solridex.axbapp.net

import java.net.Inet4Address
import java.net.InetAddress
import okhttp3.Dns

/** The system's lookup, IPv4 addresses first. */
class ApiDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        Dns.SYSTEM.lookup(hostname).sortedBy { if (it is Inet4Address) 0 else 1 }
}
