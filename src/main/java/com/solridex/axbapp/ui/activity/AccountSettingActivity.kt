/*
 * Shows the signed-in user's nickname, mobile, gender and avatar, and lets each be changed. The
 * fields are filled from the observed user LiveData in mDataStoreUtil. Gender and avatar edits go
 * to the view model, and nickname and phone binding open native routes. The avatar flow runs in a
 * fixed order: permission request, a camera-or-gallery sheet, PictureSelector returning a file
 * path, Luban compressing it into the cache directory, then an upload through the view model. One
 * PromptDialog is shared by the action sheets and the loading states, and the view model's
 * LiveData callbacks close it when an upload finishes.
 */
package com.solridex.axbapp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityAccountsettingBinding
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.AccountSettingViewModel
import com.solridex.axbapp.widget.GlideEngine
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.mm.opensdk.utils.Log
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptDialog
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class AccountSettingActivity :
    BaseActivity<AccountSettingViewModel, ActivityAccountsettingBinding>() {
    /**
     * The same lazily created dialog serves the gender sheet, the avatar sheet and the compress
     * and upload progress. Every callback below dismisses this one instance.
     */
    val loadingDialog by lazy {
        PromptDialog(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_accountsetting
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons are used, and vStatusBar is passed as the status bar view. init()
        // applies these settings, so it comes after them.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mViewBinding.ivHead.setOnClickListener {
            storagePermissions()
        }
        mViewBinding.ivBack.setOnClickListener { finish() }
        val userResDataBean = mDataStoreUtil.userResBean
        // The observer redraws the fields each time the stored user changes. A null value leaves
        // the current views as they are.
        userResDataBean.observe(this) {
            if (it != null) {
                mViewBinding.tvNickName.text = it.nickName
                mViewBinding.tvMobile.text = it.mobile
                // A sex of 0 shows 女 (female) and 1 shows 男 (male). Any other value, for example
                // 2, leaves the text blank.
                mViewBinding.tvGenderStr.text = when (it.sex) {
                    0 -> "女"
                    1 -> "男"
                    else -> ""
                }
                // With no photo URL, the default head icon is loaded circle-cropped. Otherwise the
                // URL loads with that same icon as placeholder and error image.
                if (it.photoUrl.isNullOrEmpty()) {
                    Glide.with(this).load(R.mipmap.icon_headime_normal)
                        .apply(RequestOptions.circleCropTransform())
                        .into(mViewBinding.ivHead)
                } else {
                    Glide.with(this)
                        .load(it.photoUrl)
                        .placeholder(R.mipmap.icon_headime_normal)
                        .error(R.mipmap.icon_headime_normal)
                        .apply(RequestOptions.circleCropTransform())
                        .into(mViewBinding.ivHead)
                }
            }
        }

        mViewModel.upLoadImageResBean.observe(this) {
            loadingDialog.dismiss()
            // The uploaded url is shown without the circle crop that the profile observer applies.
            Glide.with(this).load(it.url).into(mViewBinding.ivHead)
        }
        mViewModel.isSuccessHead.observe(this) {
            // Only the dismiss matters here; the emitted value is not read.
            loadingDialog.dismiss()
        }
        mViewBinding.rlNickName.setOnClickListener {
            jumpToNative("/czx/nickname")
        }
        mViewBinding.rlGender.setOnClickListener {
            choiceGender()
        }
        mViewBinding.rlBindPhone.setOnClickListener {
            jumpToNative("/czx/bindphone")
        }
    }

    //选择性别
    private fun choiceGender() {
        // The cancel button has no action. 男 sends 1 and 女 sends 0, the same codes the observer
        // maps back to text.
        loadingDialog.showAlertSheet(
            "",
            true,
            PromptButton("取消", null).apply {
                setTextColor(Color.parseColor("#0076ff"))
            },
            PromptButton(
                "男"
            ) {
                mViewModel.updataUserGenderInfo(1)
            },
            PromptButton(
                "女"
            ) {
                mViewModel.updataUserGenderInfo(0)
            },
        )
    }

    private fun storagePermissions() {
        // Both storage management and camera access are requested together, since the next sheet
        // offers either source.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Permission.MANAGE_EXTERNAL_STORAGE,
                    Permission.CAMERA,
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean,
                ) {
                    // all is true only when every requested permission was granted. A partial
                    // grant shows a toast and does not open the picker.
                    if (all) {
                        selectHead()
                    } else {
                        showToast(this@AccountSettingActivity, "获取部分权限成功，但部分权限未正常授予")
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean,
                ) {
                    // never marks a permanent denial. In that case the system permission page is
                    // opened, and its return is handled in onActivityResult through
                    // XXPermissions.REQUEST_CODE.
                    if (never) {
                        showToast(this@AccountSettingActivity, "被永久拒绝授权，请手动授予权限")
                        // 如果是被拒绝的，就需要跳转到系统设置页面让用户手动授予
                        XXPermissions.startPermissionActivity(this@AccountSettingActivity, permissions)
                    } else {
                        showToast(this@AccountSettingActivity, "获取权限失败")
                    }
                }
            })
    }

    private fun selectHead() {
        loadingDialog.showAlertSheet(
            "",
            true,
            PromptButton("取消", null).apply {
                setTextColor(Color.parseColor("#0076ff"))
            },
            PromptButton(
                "打开照相机"
            ) {
                openCamera()
            },
            PromptButton(
                "从手机相册获取"
            ) {
                openGallery()
            },
        )
    }

    //打开照相机
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first item's realPath goes on to compression.
                    result?.get(0)?.let {
                        Log.i("path", it.realPath)
                        imageCompress(it.realPath)
                    }
                }

                override fun onCancel() {
                    Log.e("path", "cancle")
                }
            })
    }


    //打开相册
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.get(0)?.let {
                        Log.i("path", it.realPath)
                        imageCompress(it.realPath)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun imageCompress(path: String) {
        // ignoreBy(100) skips compression for images under 100 KB, and output goes to the app
        // cache directory. The filter excludes empty paths and GIFs, matched without regard to
        // case, so "A.GIF" is also passed over.
        Luban.with(this)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(cacheDir.toString())
            .filter { path ->
                !(TextUtils.isEmpty(path) ||
                        path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    loadingDialog.showLoading("正在加载")
                }

                // The loading dialog is dismissed, and upLoadImage shows it again at once with
                // upload text. If file is null, a null path reaches the view model.
                override fun onSuccess(file: File?) {
                    loadingDialog.dismiss()
                    Log.e("压缩后大小:", " ${file?.length()}")
                    upLoadImage(file?.absolutePath)
                }

                override fun onError(e: Throwable?) {
                    Log.e("onError:", e?.message.toString())
                    loadingDialog.dismiss()
                    showToast(this@AccountSettingActivity, "图片处理失败")
                }

            }).launch()
    }

    /**
     * This loading state stays up until the upLoadImageResBean or isSuccessHead observer dismisses
     * it.
     */
    private fun upLoadImage(absolutePath: String?) {
        loadingDialog.showLoading("正在上传图片")
        mViewModel.upLoadImage(absolutePath)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This runs on return from the system permission page and checks both permissions again.
        // If either is still missing, a toast is shown. A full grant does not reopen the picker;
        // the user taps the avatar again.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 随便弹一个吐司提示
            if (!XXPermissions.isGranted(this,
                    arrayOf(
                        Permission.MANAGE_EXTERNAL_STORAGE,
                        Permission.CAMERA,
                    )
                )
            ) {
                showToast(this, "用户没有在权限设置页授予权限")
            }
        }
    }
}
