/*
 * Plays the device's default alarm sound on a loop for as long as this screen is open. onCreate
 * builds, loops and starts the player, and onDestroy stops and releases it.
 */
package com.solridex.axbapp.ui.activity

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.R

class AlarmActivity : AppCompatActivity() {

    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm)

        // The URI is null when no default alarm sound is set, leaving the player null so every
        // later step is skipped.
        var ringtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM)
        //铃声设置播放音频
        mediaPlayer = ringtoneUri?.let { MediaPlayer.create(this, it) }
        mediaPlayer?.let {
            it.isLooping = true
        }
        // An exception from prepare is only printed, so start below still runs.
        try {
            mediaPlayer?.let {
                it.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer?.let {
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and releases the player when the screen closes.
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        // Dropping the reference keeps any later null-checked use from reaching the released
        // player.
        mediaPlayer = null
    }
}
