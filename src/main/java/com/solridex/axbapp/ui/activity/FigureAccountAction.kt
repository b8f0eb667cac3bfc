/*
 * Handles the figure-account entry by asking the view model whether the user is an e-city user. It
 * then opens BusCodeActivity through the activity's result launcher, passing the returned qrTag as
 * "openTagFirst" and myPurse as the entry type.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel

internal class FigureAccountAction(
    private val activity: BrowserActivity
) : () -> Unit {

    override fun invoke() {
        (activity.mViewModel as BrowserViewModel).ifEcityUser {
            // The three branches, "1", "2" and any other tag, run the same steps, so every tag
            // reaches BusCodeActivity and only the forwarded tag differs.
            when(it.qrTag) {
                "1" -> {
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    // The result comes back through the activity's registerForActivityResult
                    // callback, not here.
                    activity.registerForActivityResult.launch(codeintent)
                }
                "2" -> {
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    activity.registerForActivityResult.launch(codeintent)
                }
                else -> {
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    activity.registerForActivityResult.launch(codeintent)
                }
            }
        }
    }

}
