/*
 * Decides where the e-wallet entry leads after asking the view model whether the user is an e-city
 * user. Depending on the returned qrTag, it either queries the card number and opens the CCB SDK,
 * or it launches BusCodeActivity. The SDK path reloads the web view when its callback fires. The
 * BusCodeActivity path goes through the activity's result launcher and passes the tag and a
 * myPurse entry type.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel

internal class CcbAccountAction(
    private val activity: BrowserActivity
) : () -> Unit {

    /**
     * Routes on the e-card's qrTag from ifEcityUser. "1", "3", "6" and "8" open the CCB SDK with
     * the queried card number. "2", "5" and every other value open BusCodeActivity.
     */
    override fun invoke() {
        (activity.mViewModel as BrowserViewModel).ifEcityUser {
            // The four SDK branches have identical bodies, and so do the three BusCodeActivity
            // branches, so changing what one tag does means editing only that tag's branch.
            when(it.qrTag) {
                "1" -> {
                    (activity.mViewModel as BrowserViewModel).queryEcityUserInfo { ecityCardNum ->
                        activity.mDataStoreUtil.openCCBSDK(
                            activity,
                            ecityCardNum
                        ) {
                            // Runs only when openCCBSDK invokes its callback, and it reloads
                            // webContainer so the page is fetched again.
                            activity.mViewBinding.webContainer.reload()
                        }
                    }
                }
                "2" -> {
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    // The qrTag is forwarded as "openTagFirst", so BusCodeActivity can
                    // tell which branch sent it.
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    // BusCodeEnterType.myPurse is passed as "from" in every BusCodeActivity branch
                    // of this action.
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    // Launching through registerForActivityResult instead of startActivity means
                    // the activity's registered result callback handles whatever BusCodeActivity
                    // returns.
                    activity.registerForActivityResult.launch(codeintent)
                }
                "3" -> {
                    (activity.mViewModel as BrowserViewModel).queryEcityUserInfo { ecityCardNum ->
                        activity.mDataStoreUtil.openCCBSDK(
                            activity,
                            ecityCardNum
                        ) {
                            activity.mViewBinding.webContainer.reload()
                        }
                    }
                }
                "5" -> {
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    activity.registerForActivityResult.launch(codeintent)
                }
                "6" -> {
                    (activity.mViewModel as BrowserViewModel).queryEcityUserInfo { ecityCardNum ->
                        activity.mDataStoreUtil.openCCBSDK(
                            activity,
                            ecityCardNum
                        ) {
                            activity.mViewBinding.webContainer.reload()
                        }
                    }
                }
                "8" -> {
                    (activity.mViewModel as BrowserViewModel).queryEcityUserInfo { ecityCardNum ->
                        activity.mDataStoreUtil.openCCBSDK(
                            activity,
                            ecityCardNum
                        ) {
                            activity.mViewBinding.webContainer.reload()
                        }
                    }
                }
                else -> {
                    // Any tag not matched above lands here and opens BusCodeActivity the same way
                    // as "2" and "5".
                    val codeintent = Intent(activity, BusCodeActivity::class.java)
                    codeintent.putExtra("openTagFirst", it.qrTag)
                    codeintent.putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)
                    activity.registerForActivityResult.launch(codeintent)
                }
            }
        }
    }

}
