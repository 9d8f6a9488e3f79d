/*
 * Previews a chat file message and, for audio, plays it in place. The presenter pushes state into
 * the screen through showMsgSent, showProgress, showFilePath and showRecordStart/showRecordStop,
 * while the click handlers call back into the presenter to download, open, play or stop. One
 * MediaPlayer is created on the first showFilePath call and reused until onDestroy releases it. A
 * tap on play before the file exists is remembered on the play button's tag and replayed once the
 * download reports completion.
 */
package com.fennoza.chat

import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import app.base.BaseMvpActivity
import app.room.callback.MediaSendView
import chat.databinding.ActivityFilePreviewBinding
import app.chat6.ChatMsgItem
import app.chat.ChatFilePresenter
import app.chat.ui.MessageTextFormatter
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.FileUtils2

class FilePreviewActivity : BaseMvpActivity<ChatFilePresenter, ActivityFilePreviewBinding>(),
    MediaSendView {

    /**
     * Null until showFilePath first runs; every use goes through safe calls, so seeking, pausing
     * or position updates before then do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Audio files hide name and size and show the player row; other files hide the player row.
     * With onlyRead the download row is hidden and the open button keeps its layout state;
     * otherwise a non-empty media path shows the open button instead of the download row.
     */
    override fun showMsgSent(msgItem: ChatMsgItem, onlyRead: Boolean) {
        setToolbarTitle(msgItem.msgMeta.title)
        binding.ivFileIcon.setImageResource(MessageTextFormatter.fileIconRes(msgItem.content))
        if (FileUtils2.isAudioFile(msgItem.content)) {
            binding.tvFileName.visibility = View.GONE
            binding.tvFileSize.visibility = View.GONE
            // Elapsed time starts at zero; showRecordStart later rewrites the whole text as
            // current/total.
            binding.tvDuration.text =
                "00:00/" + FileUtils2.formatDuration(msgItem.msgMeta.duration)
        } else {
            binding.layoutMusic.visibility = View.GONE
            binding.tvFileName.text = msgItem.msgMeta.title
            binding.tvFileSize.text =
                FileUtils2.formatFileSize(msgItem.msgMeta.file_size)
        }
        if (!onlyRead) {
            if (FileUtils2.isNonEmptyPath(msgItem.mediaPath)) {
                binding.layoutDownload.visibility = View.GONE
                binding.btnOpen.visibility = View.VISIBLE
            } else {
                binding.layoutDownload.visibility = View.VISIBLE
                binding.btnOpen.visibility = View.GONE
            }
        } else {
            binding.layoutDownload.visibility = View.GONE
        }
    }

    override fun createPresenter(): ChatFilePresenter {
        return ChatFilePresenter()
    }

    override fun initEvent() {
        // The branch follows isContentLocal: true cancels and shows the start icon, false calls
        // downloadMedia and shows the stop icon.
        binding.ivDownloadControl.setOnClickListener {
            if (getMPresenter().isContentLocal()) {
                getMPresenter().cancelDownload()
                binding.ivDownloadControl.setImageResource(R.drawable.h_ic_file_progress_start)
            } else {
                getMPresenter().downloadMedia()
                binding.ivDownloadControl.setImageResource(R.drawable.h_ic_file_progress_stop)
            }
        }
        binding.btnOpen.setOnClickListener { getMPresenter().openMedia() }
        // Three cases in order: media unavailable leads to the download path, a playing player is
        // stopped, anything else calls playMedia.
        binding.ivPlay.setOnClickListener {
            if (!getMPresenter().isMediaAvailable()) {
                // 当前文件不存在，点击后下载文件
                binding.ivPlay.tag = "clickPlayMusic"
                // When isContentLocal is already true no download click is made, so the tap only
                // leaves the marker.
                if (!getMPresenter().isContentLocal()) {
                    binding.ivDownloadControl.performClick()
                }
                return@setOnClickListener
            }
            mediaPlayer?.let {
                if (it.isPlaying) {
                    getMPresenter().stopPlayback()
                    binding.ivPlay.setImageResource(R.drawable.h_ic_music_play_start)
                    return@setOnClickListener
                }
            }
            getMPresenter().playMedia()
            binding.ivPlay.setImageResource(R.drawable.h_ic_music_play_stop)
        }
        binding.sbMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is in milliseconds because the prepared listener sets max to the
                    // player's duration; updates from showRecordStart arrive with fromUser false,
                    // so they never seek.
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    override fun initView(view: View) {
        setToolbarTitle("文件预览")
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_file_preview
    }

    override fun onBackPressed() {
        // The presenter's resendMessage runs before the activity finishes.
        getMPresenter().resendMessage()
        super.onBackPressed()
    }

    override fun showProgress(progress: Float) {
        // Progress is a fraction: 0.4 just moves the bar, while 1.0 or more swaps the download row
        // for the open button and replays a pending play tap.
        if (progress >= 1.0f) {
            // 下载完成
            binding.layoutDownload.visibility = View.GONE
            binding.btnOpen.visibility = View.VISIBLE
            if (binding.ivPlay.tag != null) {
                binding.ivPlay.tag = null
                binding.ivPlay.performClick()
            }
        } else {
            binding.downloadProgress.setProgress(progress)
        }
    }

    /**
     * 加载文件
     */
    override fun showFilePath(path: String) {
        // Later calls ignore path and resume the existing player, so only the first path is ever
        // loaded.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.let {
                it.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // Playback starts only after asynchronous preparation; the lambda parameter
                // shadows the field but is the same player.
                it.setOnPreparedListener { mediaPlayer ->
                    binding.ivPlay.setImageResource(R.drawable.h_ic_music_play_stop)
                    binding.sbMusic.max = mediaPlayer.duration
                    binding.sbMusic.progress = 0
                    mediaPlayer.start()
                }
                // On completion the timer stops and one last showRecordStart writes the final
                // position.
                it.setOnCompletionListener { mediaPlayer ->
                    binding.ivPlay.setImageResource(R.drawable.h_ic_music_play_start)
                    getMPresenter().stopProgressTimer()
                    showRecordStart()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                it.setOnErrorListener { mediaPlayer, ex, _ ->
                    DebugLog.error("playMusic error:$ex")
                    ErrorToast.showErrorToast("播放失败")
                    binding.sbMusic.progress = 0
                    binding.ivPlay.setImageResource(R.drawable.h_ic_music_play_start)
                    getMPresenter().stopProgressTimer()
                    true
                }
                it.setDataSource(path)
                // prepareAsync returns at once; the prepared listener does the start.
                it.prepareAsync()
            }
        } else {
            mediaPlayer?.start()
        }
    }

    override fun showRecordStart() {
        // At 65000 ms of a 205000 ms track the bar sits at 65000 of its 205000 max, and both
        // values are formatted into the text.
        mediaPlayer?.let {
            binding.sbMusic.progress = it.currentPosition
            binding.tvDuration.text =
                FileUtils2.formatDuration(it.currentPosition.toLong()) + "/" + FileUtils2.formatDuration(
                    it.duration.toLong()
                )
        }
    }

    override fun showRecordStop() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                // pause keeps the position, so the next start() from showFilePath resumes there.
                it.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            // stop throws IllegalStateException in states such as preparing; catching it lets
            // release still run.
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                DebugLog.error("stopMusic error:$e")
            }
            it.release()
        }
    }
}
