/*
 * Offers an app update described by the VersionResBean in the "versionResBean" argument, then
 * downloads and installs it. Tapping submit hides the button, shows a progress bar and starts a
 * FileDownloader task that writes a timestamped .apk into the cache's newVersion folder. Progress
 * callbacks drive the bar, an error brings the button back, and completion hands the file to
 * installApk. installApk builds an ACTION_VIEW intent with a FileProvider or file Uri and launches
 * it from the host activity. newInstance sets no arguments, so the caller must supply a bundle
 * holding the bean before the dialog is shown.
 */
package com.solridex.axbapp.ui.dialogs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.bean.VersionResBean
import com.solridex.axbapp.databinding.DialogVersionBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

class NewVersionDialog : DialogFragment() {

    lateinit var mViewBinding: DialogVersionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogVersionBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val versionResBean = arguments?.getSerializable("versionResBean") as VersionResBean
        mViewBinding.tvTip.text = versionResBean.description
        mViewBinding.tvContent.text = versionResBean.versionName
        // Only upType 1 keeps the close icon. For any other value it is hidden, and because the
        // dialog cannot be cancelled, starting the download is the only action left.
        if (versionResBean.upType != 1) mViewBinding.ivClose.GONE()
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.btnSubmit.setOnClickListener {
            it.GONE()
            mViewBinding.pbLength.VISIBLE()
            // mkdir creates just the last folder level, which is enough here because the cache
            // directory already exists.
            val file = File("${requireContext().cacheDir}/newVersion/")
            if (!file.exists()) {
                file.mkdir()
            }
            FileDownloader.setup(requireContext())
            FileDownloader.getImpl()
                .create(versionResBean.appPath)
                .setPath("${file}/${System.currentTimeMillis()}.apk")
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        // Turns bytes into a percentage for the bar. For example, 512 of 2048
                        // bytes gives 0.25 × 100 = 25.
                        mViewBinding.pbLength.progress = (soFarBytes.toFloat() / totalBytes.toFloat() * 100).toInt()
                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        // task.path is the path set above, so the installer receives the file that
                        // was just written.
                        installApk(File(task?.path))
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        // Reverses the swap made on submit, so the user can tap again to retry.
                        mViewBinding.pbLength.GONE()
                        mViewBinding.btnSubmit.VISIBLE()
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }
                }).start()
        }
    }

    fun installApk(apkFile: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority built below is the package name plus ".fileProvider". getUriForFile throws
        // IllegalArgumentException unless a FileProvider is registered under that authority with a
        // path covering the cache folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //版本在7.0以上是不能直接通过uri访问的
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            //参数二:应用程序上下文 参数三:包名.fileprovider
            val apkUri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileProvider",
                apkFile
            )
            // The package-archive MIME type routes the intent to the system package installer.
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(File(apkFile.absolutePath)),
                "application/vnd.android.package-archive"
            )

        }
        val instance = requireActivity()
        // The request is started from the host activity, so any result for request code 1638
        // arrives in that activity's onActivityResult and not in this dialog.
        instance.startActivityForResult(intent, 1638)
    }

    companion object {
        fun newInstance(): NewVersionDialog {
            return NewVersionDialog()
        }
    }
}
