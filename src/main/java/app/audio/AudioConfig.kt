/*
 * Holds the fixed capture settings for AudioRecorder: 16 kHz mono 16-bit PCM, plus the minimum
 * buffer size the platform reports for them.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioRecord

class AudioConfig {
    // 音频采样率
    val sampleRate: Int = 16000

    // 通道配置
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO

    // 音频格式
    val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT

    // 缓冲区大小
    val bufferSize: Int =
        AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
}
