/*
 * Shows the ride QR code page: it renders the code as a bitmap, shows the balance and first pay
 * account, and hides or shows the banner row. loadDate wires the buttons and observes the shared
 * view model's qrCode, errorBean and bannerList. onResume triggers a fresh code request, whose
 * answer arrives through those observers. A successful code hides the error panel, and an error
 * hides the code panel, so only one of the two is visible at a time.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.QRBackBean
import com.solridex.axbapp.databinding.FragmentQRCodeBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.ui.activity.buscode.adapter.BannerAdapter
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 乘车码页：乘车二维码、余额与首选支付账户、乘车码广告位；可刷新二维码，进入支付顺序设置
 */
class QRCodeFragment : BaseFragment<BusCodeViewModel, FragmentQRCodeBinding>() {
    /**
     * activityViewModel gives the instance owned by the host activity, so other fragments of that
     * activity share its LiveData.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_q_r_code

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()
        mViewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        //刷新乘车码
        mViewBinding.tvRefresh.setOnClickListener {
            // Same request as onResume; the result arrives through the qrCode or errorBean
            // observer.
            getQrCode()
        }
        //支付顺序
        mViewBinding.btnGoNoPayOrder.setOnClickListener {
            jumpToNative("/czx/payList")
        }
        //充值
        mViewBinding.btnRecharge.setOnClickListener {
            jumpToBrowser("$URL_H5/myPurse")
        }

        //广告轮播
        mViewBinding.bvpBusBanner
            .setAdapter(BannerAdapter(requireContext(), "Ridecode"))
            .setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            .setIndicatorVisibility(View.GONE)
            .create()

        // Observers are bound to the view, since loadDate runs again for every new view.
        mViewModel.qrCode.observe(viewLifecycleOwner) {
            showQrCode(it)
        }
        // The code cannot be shown: the server's message takes its place.
        mViewModel.errorBean.observe(viewLifecycleOwner) {
            // Swaps to the error panel; showQrCode swaps back on the next good result.
            mViewBinding.llQrCode.GONE()
            mViewBinding.clNotUseBody.VISIBLE()
            mViewBinding.tvWqy.text = it.msg
        }
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            // An empty list hides the whole ad row rather than showing an empty banner.
            if (it.isEmpty()) {
                mViewBinding.rlAd.GONE()
            } else {
                mViewBinding.rlAd.VISIBLE()
                mViewBinding.bvpBusBanner.refreshData(it)
            }
        }
        // 2 is the app's own banner ("bus_banner"); other states leave the ad row hidden.
        mViewBinding.rlAd.GONE()
        // Otherwise no layout is requested, so bannerList never emits and the row stays hidden.
        mViewModel.advThirdShow {
            if (it == 2) {
                mViewModel.getLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh code every time the page shows, e.g. back from the payment order.
        getQrCode()
    }

    private fun getQrCode() {
        mViewModel.getQrCode(mapOf("userId" to (mDataStoreUtil.userResBean.value?.userId ?: "")))
    }

    private fun showQrCode(bean: QRBackBean) {
        mViewBinding.clNotUseBody.GONE()
        mViewBinding.llQrCode.VISIBLE()
        // 600 is the bitmap edge in pixels, and the ImageView scales it for display.
        mViewBinding.ivCityQR.setImageBitmap(createQRCode(bean.qrCode, 600))
        // balance is in fen
        mViewBinding.tvMoney.text = String.format("%.2f", bean.balance / 100.0)
        // A null account name shows as blank text.
        mViewBinding.tvFirstAccount.text = bean.firstAccount ?: ""
        Glide.with(this).load(bean.icon).into(mViewBinding.ivIcon)
    }

    /**
     * 由二维码内容生成size×size的黑白二维码图片
     */
    private fun createQRCode(content: String, size: Int): Bitmap {
        // MARGIN 0 drops the quiet zone, so the code fills the whole size × size matrix.
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 0)
        )
        // Index i maps to column i % size and row i / size, which is the row-major order
        // createBitmap expects; with size 600, index 601 is column 1, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        // ARGB_8888 at 600 × 600 is about 1.4 MB for each refresh.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
