/*
 * Code scanner built on Scan Kit's RemoteView that returns the first decoded HmsScan to its caller
 * under ScanUtil.RESULT with RESULT_OK. The RemoteView is built in onCreate and every lifecycle
 * callback is forwarded to it. It is added to the layout and given a result callback only after
 * the camera permission is granted. A second path lets the user pick a gallery image, which is
 * decoded as a Bitmap in onActivityResult and returned the same way.
 */
package com.solridex.axbapp.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.R
import com.solridex.axbapp.databinding.ActivityScanBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import java.io.IOException

class ScanActivity : AppCompatActivity() {
    /**
     * Built in onCreate before anything else touches it; every lifecycle override dereferences it,
     * so it must exist before onStart runs.
     */
    lateinit var remoteView: RemoteView

    lateinit var mViewBinding: ActivityScanBinding

    /**
     * Icons for flushBtn: index 0 is shown after the light is switched on, index 1 after it is
     * switched off.
     */
    private val img = intArrayOf(R.drawable.scankit_flashlight_on, R.drawable.scankit_flashlight_off)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws, so the window
        // setup comes ahead of inflating the binding.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //禁止自动横竖屏切换
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)


        mViewBinding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        // Light status-bar icons, and statusBarView makes viewStatusBar take the status bar's
        // height so it reserves that space in the layout.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            statusBarView(mViewBinding.viewStatusBar)
        }.init()

        // 1.初始化扫码界面
        remoteView =
            RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // Passes the saved state on for the RemoteView to restore; it is not attached to any
        // container until initRemoteView runs.
        remoteView.onCreate(savedInstanceState)

        // The request is asynchronous, so onCreate returns before the preview is attached, while
        // the lifecycle forwards still reach the already built remoteView.
        initPermissions()

        mViewBinding.imgBtn.setOnClickListener {
            val intentPick =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intentPick.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // onActivityResult matches this request code to recognise the gallery pick.
            startActivityForResult(intentPick, 0X1113)
        }

        mViewBinding.flushBtn.setOnClickListener {
            // The status is read before switching, so a light that is on gets turned off and shows
            // img[1], and a light that is off gets turned on and shows img[0].
            if (remoteView.getLightStatus()) {
                remoteView.switchLight()
                mViewBinding.flushBtn.setImageResource(img[1])
            } else {
                remoteView.switchLight()
                mViewBinding.flushBtn.setImageResource(img[0])
            }
        }

        mViewBinding.backImg.setOnClickListener { finish() }

    }

    /**
     * Called only from the branch where the camera permission was fully granted.
     */
    private fun initRemoteView() {
        // 3.设置布局参数并添加到视图
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.rim.addView(remoteView, params)
        // Only a non-empty array whose first entry has a non-empty original value ends the screen;
        // any other result is ignored and the preview keeps running.
        remoteView.setOnResultCallback {
            //扫码回调
            //判断扫码结果，若成功则返回结果
            if (it != null && it.isNotEmpty() && it[0] != null && !TextUtils.isEmpty(
                    it[0].getOriginalValue()
                )
            ) {
                val intent = Intent()
                intent.putExtra(
                    ScanUtil.RESULT,
                    it[0]
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled pick comes back with RESULT_CANCELED, and other
        // request codes belong to other launches.
        if (resultCode == RESULT_OK && requestCode == 0X1113) {
            try {
                // A URI that cannot be read throws IOException, which the catch below logs,
                // leaving the scanner open.
                val bitmap =
                    MediaStore.Images.Media.getBitmap(
                        this.getContentResolver(),
                        data?.data
                    )
                val options = HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true) // true: scans from Bitmap,
                    .create()
                val hmsScans = ScanUtil.decodeWithBitmap(
                    this,
                    bitmap,
                    options
                )
                // Same acceptance rule as the camera callback; an image without a readable code
                // returns to the scanner with no message.
                if (hmsScans != null && hmsScans.size > 0 && hmsScans[0] != null && !TextUtils.isEmpty(
                        hmsScans[0].getOriginalValue()
                    )
                ) {
                    val intent = Intent()
                    intent.putExtra(
                        ScanUtil.RESULT,
                        hmsScans[0]
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 初始化权限
     */
    fun initPermissions() {
        XXPermissions.with(this)
            .permission(arrayOf(Permission.CAMERA))
            .request(object : OnPermissionCallback {
                // all is true only when every requested permission, here just CAMERA, was granted;
                // a partial grant shows a toast and closes the screen.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        initRemoteView()
                    } else {
                        Toast.makeText(this@ScanActivity, "获取权限失败", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }

                // never means the permission was permanently denied, so the user is sent to the
                // app's permission settings page. Both branches then finish without setting a
                // result, so the caller receives RESULT_CANCELED.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        Toast.makeText(
                            this@ScanActivity,
                            "被永久拒绝授权，请手动授予权限",
                            Toast.LENGTH_LONG
                        ).show()
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@ScanActivity,
                            permissions
                        )
                    } else {
                        Toast.makeText(this@ScanActivity, "获取权限失败", Toast.LENGTH_LONG).show()
                    }
                    finish()
                }
            })

    }
}
