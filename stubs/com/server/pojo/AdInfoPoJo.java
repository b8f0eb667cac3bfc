// Stand-in for the S2S ad SDK's AdInfoPoJo (com.server.pojo, not served): one native ad; the
// stand-in AdLoader never returns any.
package com.server.pojo;

public class AdInfoPoJo {
}
