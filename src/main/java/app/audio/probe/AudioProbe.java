package app.audio.probe;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioProbe {

    public static final int RESULT_UNINITIALIZED = -1;
    public static final int RESULT_ERROR = -2;
    public static final int RESULT_OK = 1;

    /**
     * Opens the default source at 44100 Hz, mono, 16-bit PCM, and reads once. It returns RESULT_OK
     * only if at least one sample arrives. The recorder is released on every return path.
     */
    public static int probeMicrophone() {
        int sampleRate = 44100;

        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        int audioSource = MediaRecorder.AudioSource.DEFAULT;

        // Recording buffer: 100 times the minimum buffer size
        int minBufferSize = bufferSizeInBytes * 100;

        AudioRecord record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, minBufferSize);

        // Holds bufferSizeInBytes shorts, and the read below asks for that many.
        short[] audioData = new short[bufferSizeInBytes];

        try {
            // If the start throws, the recorder is released before returning RESULT_ERROR.
            record.startRecording();
        } catch (Exception e) {
            record.release();
            // Recording could not be started
            return RESULT_ERROR;
        }

        // 1. Check if the AudioRecord object is in the recording state
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
            record.release();
            // AudioRecord object is not recording
            return RESULT_UNINITIALIZED;
        }

        // 2. Check if data can be read
        int numReadSamples = record.read(audioData, 0, bufferSizeInBytes);

        // read returns a sample count or a negative error code. Both zero and errors give
        // RESULT_ERROR.
        boolean hasAudioData = (numReadSamples > 0);

        // 3. Release resources
        record.stop();
        // Stopped before release.
        record.release();

        if (hasAudioData) {
            return RESULT_OK;
        } else {
            // No audio data could be read
            return RESULT_ERROR;
        }
    }
}
