/*
 * Collects a user's name and ID number, checks them, and asks the activity-scoped BusCodeViewModel
 * to open an electronic card. The checks run in order (empty name, empty ID, ID length) and stop
 * at the first failure with a toast. On success, the callback shows a toast and posts 0 to the
 * shared pageState.
 */
package com.solridex.axbapp.ui.activity.buscode.fragment

import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseFragment
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.databinding.FragmentEnterInfoBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.king.keyboard.KingKeyboard
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AppendInfoFragment: BaseFragment<BusCodeViewModel, FragmentEnterInfoBinding>() {
    /**
     * Scoped to the activity through activityViewModel, so pageState and the other state are
     * shared with the sibling fragments in the same activity.
     */
    val mViewModel: BusCodeViewModel by activityViewModel()
    var kingKeyboard: KingKeyboard? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_enter_info
    }

    override fun loadDate() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(mViewBinding.vStatusBar)
            .init()

        // Built over keyboardParent, with the ID number field registered under keyboard type 772.
        kingKeyboard = KingKeyboard(requireActivity(), mViewBinding.keyboardParent)
        kingKeyboard?.register(mViewBinding.tietIdNumber, 772)

        //返回
        mViewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        mViewBinding.btnRegister.setOnClickListener {

            val name = mViewBinding.tietName.text.toString().trim()
            val idNumber = mViewBinding.tietIdNumber.text.toString().trim()

            if (name.isEmpty()){
                showToast("姓名不能为空")
                return@setOnClickListener
            }

            if (idNumber.isEmpty() ){
                showToast("身份证号不能为空")
                return@setOnClickListener
            }

            // Only the length is checked: after trim, exactly 18 characters passes, and 17 or 19
            // characters stop with a toast.
            if (idNumber.length != 18){
                showToast("身份证号长度不正确")
                return@setOnClickListener
            }

            // Phone and userId come from the stored user response, and !! throws if userResBean
            // holds no value. The paper type is always 1.
            val bean = BusOpenECardBean(paperTypeCode = 1, paperNo = idNumber, phone = mDataStoreUtil.userResBean.value!!.mobile, userName = name, userId = mDataStoreUtil.userResBean.value!!.userId)
            mViewModel.openEleCard(bean) {
                showToast("签约中")

                // postValue delivers the change on the main thread later rather than at once.
                mViewModel.pageState.postValue(0)
            }
        }
    }
}
