/*
 * Shows a bus reminder built from fragment arguments and loops the device's default alarm sound
 * while it is open. onViewCreated reads isUpOrDown, lineId and Station_Name, then picks a boarding
 * or alighting title and closing phrase. It joins the line text, the station name and that phrase
 * into one message with its own colour and size per part. The player is created there and is
 * stopped and released in onDestroy.
 */
package com.solridex.axbapp.ui.dialogs

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.R
import com.solridex.axbapp.databinding.DialogClockBinding
import com.solridex.axbapp.extensions.getDp

class RemindBusDialog : DialogFragment() {
    lateinit var mViewBinding: DialogClockBinding
    /**
     * Alarm player, or null when no default alarm URI exists or MediaPlayer.create fails; reset to
     * null in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null

    companion object {
        fun newInstance(): RemindBusDialog {
            return RemindBusDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = R.layout.dialog_clock;
        mViewBinding = DataBindingUtil.inflate(inflater, contentView, container, false)
        return mViewBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.btnClose.setOnClickListener {
            dismiss()
            // Closing ends the host activity as well as the dialog.
            activity?.finish()
        }
        //获取传递过来的参数
        val isUpOrDown = arguments?.getInt("isUpOrDown", 0)
        val lineId = arguments?.getString("lineId")
        val station = arguments?.getString("Station_Name")
        val number = arguments?.getInt("Number")

        //判断上下车显示不同的标题及文字内容
        val title = if (isUpOrDown == 0) "上车提醒" else "下车提醒"
        // Only an isUpOrDown of 0, which is also the default when the key is absent, gives the
        // boarding title. Any other value, or null arguments, gives the alighting title and
        // phrase.
        mViewBinding.tvTitle.text = title

        // 拼接字符串
        val str1 = "您乘坐的" + lineId + "路公交车即将到达"
        // A null station becomes the text "null". str3 must equal the text appended later, since
        // its length sets the span offsets.
        val str3 = station.toString()
        val str4 = if (isUpOrDown == 0) "，请及时乘坐，一路顺风" else ",请拿好随身物品准备下车！"

        // 创建 SpannableStringBuilder 并设置 Span
        val span1 = SpannableStringBuilder(str1)
        span1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_666666)),
            0,
            str1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The first part is grey at 14dp.
        span1.setSpan(
            AbsoluteSizeSpan(getDp(14)),
            0,
            str1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        span1.append(station.toString())
        // The station part runs from str1.length to the current end. With lineId "12", str1 is 14
        // characters, so a four-character station covers 14 to 18 in dark blue at 16dp.
        span1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_1f3456)),
            str1.length,
            span1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        span1.setSpan(
            AbsoluteSizeSpan(getDp(16)),
            str1.length,
            span1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        span1.append(str4)
        // str1.length + str3.length is where the closing phrase starts, 18 in the example above.
        // That phrase goes back to grey at 14dp.
        span1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_666666)),
            str1.length + str3.length,
            span1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        span1.setSpan(
            AbsoluteSizeSpan(getDp(14)),
            str1.length + str3.length,
            span1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置文本内容到 TextView
        mViewBinding.tvContent.text = span1

        //播放系统默认闹铃提醒
        val uri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(
            context,
            RingtoneManager.TYPE_ALARM
        )
        // Both null results, no alarm URI or a failed create, leave mediaPlayer null, so no sound
        // plays and the dialog still shows.
        mediaPlayer = uri?.let { MediaPlayer.create(context, it) }
        mediaPlayer?.let {
            // Looping keeps the alarm ringing until the dialog is destroyed.
            it.isLooping = true
        }
        mediaPlayer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping and then releasing frees the player's resources. Nulling the field keeps a
        // released player from being used again.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }


}
