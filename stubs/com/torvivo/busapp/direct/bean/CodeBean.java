// Stand-in for the older bus app's CodeBean (com.torvivo.busapp.direct.bean, not in the tree): a ticket
// code; the ticket list keeps a list of them.
package com.torvivo.busapp.direct.bean;

public class CodeBean {
}
